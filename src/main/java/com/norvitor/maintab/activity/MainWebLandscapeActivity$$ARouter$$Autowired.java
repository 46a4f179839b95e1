/*
 * Fills a MainWebLandscapeActivity's reportData and reportId from the "reportData" and "reportId"
 * extras of its current intent, keeping each field's value when its extra is missing. A null
 * extras Bundle leaves reportData untouched. The router's SerializationService is fetched first.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainWebLandscapeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainWebLandscapeActivity substitute = (MainWebLandscapeActivity)target;
    substitute.reportData = substitute.getIntent().getExtras() == null ? substitute.reportData : substitute.getIntent().getExtras().getString("reportData", substitute.reportData);
    substitute.reportId = substitute.getIntent().getIntExtra("reportId", substitute.reportId);
  }
}
