/*
 * Copies the "id" and "isShowCheckReportDemo" extras into a PlaceSpotInfoActivity. Each falls back
 * to the field's current value when its extra is absent.
 */
package com.norvitor.community.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceSpotInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceSpotInfoActivity substitute = (PlaceSpotInfoActivity)target;
    // spotId comes from the generic key "id", the same key CommunityPhyInfoActivity uses for
    // itemId.
    substitute.spotId = substitute.getIntent().getIntExtra("id", substitute.spotId);
    substitute.isShowCheckReportDemo = substitute.getIntent().getBooleanExtra("isShowCheckReportDemo", substitute.isShowCheckReportDemo);

  }
}
