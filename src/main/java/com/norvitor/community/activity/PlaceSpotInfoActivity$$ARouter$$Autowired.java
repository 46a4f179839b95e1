package com.norvitor.community.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.e.a_2;

public class PlaceSpotInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.i().o(SerializationService.class);
    PlaceSpotInfoActivity substitute = (PlaceSpotInfoActivity)target;
    // spotId reads the key "id", not "spotId". When absent, the field keeps its current value.
    substitute.spotId = substitute.getIntent().getIntExtra("id", substitute.spotId);
    substitute.isShowCheckReportDemo = substitute.getIntent().getBooleanExtra("isShowCheckReportDemo", substitute.isShowCheckReportDemo);

  }
}
