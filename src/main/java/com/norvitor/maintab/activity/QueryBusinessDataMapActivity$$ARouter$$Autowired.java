/*
 * Reads the Parcelable extra "bundle" from the intent and casts it to Bundle before storing it in
 * the activity's arguments field. When the extra is missing, arguments becomes null.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryBusinessDataMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QueryBusinessDataMapActivity substitute = (QueryBusinessDataMapActivity)target;
    substitute.arguments = (android.os.Bundle)substitute.getIntent().getParcelableExtra("bundle");
  }
}
