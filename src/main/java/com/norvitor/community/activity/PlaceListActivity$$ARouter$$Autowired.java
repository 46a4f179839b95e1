/*
 * Copies the launch Intent's "bundle", "isPlaceDetail" and "placeId" extras into a
 * PlaceListActivity. The boolean and the int keep their current values when their extras are
 * absent.
 */
package com.norvitor.community.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceListActivity substitute = (PlaceListActivity)target;
    // There is no default here, so a launch without the extra leaves bundle null.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
    substitute.isPlaceDetail = substitute.getIntent().getBooleanExtra("isPlaceDetail", substitute.isPlaceDetail);
    substitute.placeId = substitute.getIntent().getIntExtra("placeId", substitute.placeId);

  }
}
