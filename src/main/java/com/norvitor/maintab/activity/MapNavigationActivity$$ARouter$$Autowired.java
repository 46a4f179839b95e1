/*
 * Sets MapNavigationActivity.arguments to the Bundle stored under the "bundle" extra of its
 * current intent, or null when there is none, after fetching the router's SerializationService.
 */
package com.norvitor.maintab.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapNavigationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapNavigationActivity substitute = (MapNavigationActivity)target;
    substitute.arguments = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
