/*
 * Copies the current intent's "reportData" string extra and "reportId" int extra into a
 * MainWebActivity; a missing extra leaves that field's existing value. The router's
 * SerializationService is fetched first.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainWebActivity substitute = (MainWebActivity)target;
    // Extras are null-checked because getString is called on the Bundle itself, while getIntExtra
    // already falls back on its own.
    substitute.reportData = substitute.getIntent().getExtras() == null ? substitute.reportData : substitute.getIntent().getExtras().getString("reportData", substitute.reportData);
    substitute.reportId = substitute.getIntent().getIntExtra("reportId", substitute.reportId);
  }
}
