/*
 * Copies intent extras into a MyTopicActivity. "isShareInfo" becomes a boolean and "shareInfoId"
 * an int, and each falls back to the field's current value when the extra is absent. The target
 * must be a MyTopicActivity, otherwise the cast throws.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyTopicActivity substitute = (MyTopicActivity)target;
    substitute.isShareInfo = substitute.getIntent().getBooleanExtra("isShareInfo", substitute.isShareInfo);
    substitute.shareInfoId = substitute.getIntent().getIntExtra("shareInfoId", substitute.shareInfoId);
  }
}
