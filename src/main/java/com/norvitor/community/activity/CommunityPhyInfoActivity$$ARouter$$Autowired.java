/*
 * Copies the launch Intent's extras into the autowired fields of a CommunityPhyInfoActivity. Each
 * field keeps its current value when its extra is absent, except sellingResModel.
 */
package com.norvitor.community.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.norvitor.community.model.SellingResModel;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityPhyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityPhyInfoActivity substitute = (CommunityPhyInfoActivity)target;
    // itemId is read from the extra key "id", not from a key matching its field name.
    substitute.itemId = substitute.getIntent().getIntExtra("id", substitute.itemId);
    substitute.showChildPosition = substitute.getIntent().getIntExtra("showChildPosition", substitute.showChildPosition);
    substitute.isSellingRes = substitute.getIntent().getBooleanExtra("isSellingRes", substitute.isSellingRes);
    substitute.checkedSellingPosition = substitute.getIntent().getIntExtra("checkedSellingPosition", substitute.checkedSellingPosition);
    substitute.isChooseDate = substitute.getIntent().getBooleanExtra("isChooseDate", substitute.isChooseDate);
    substitute.communityId = substitute.getIntent().getIntExtra("communityId", substitute.communityId);
    // eBookingFlag takes the "isEBooking" extra as an int. A caller that puts a boolean under that
    // key gets the default, which is the field's current value.
    substitute.eBookingFlag = substitute.getIntent().getIntExtra("isEBooking", substitute.eBookingFlag);
    substitute.communityType = substitute.getIntent().getExtras() == null ? substitute.communityType : substitute.getIntent().getExtras().getString("communityType", substitute.communityType);
    substitute.phyResId = substitute.getIntent().getIntExtra("phyResId", substitute.phyResId);
    // getSerializableExtra has no default, so sellingResModel becomes null when the extra is
    // missing.
    substitute.sellingResModel = (SellingResModel) substitute.getIntent().getSerializableExtra("sellingResModel");
  }
}
