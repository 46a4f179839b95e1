/*
 * Copies the launch intent's extras into a MapStoreActivity's public fields when ARouter injection
 * runs on it. The target must be a MapStoreActivity, or the cast fails. Each field is read from
 * the extra that has the same key.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapStoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapStoreActivity substitute = (MapStoreActivity)target;
    // Each extra defaults to the field's current value. A missing extra therefore leaves the field
    // unchanged: 0 for the numbers and false for youth.
    substitute.clusterId = substitute.getIntent().getLongExtra("clusterId", substitute.clusterId);
    substitute.modelConfigId = substitute.getIntent().getLongExtra("modelConfigId", substitute.modelConfigId);
    substitute.youth = substitute.getIntent().getBooleanExtra("youth", substitute.youth);
    substitute.rangeTypeInt = substitute.getIntent().getIntExtra("rangeTypeInt", substitute.rangeTypeInt);
  }
}
