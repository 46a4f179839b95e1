/*
 * Copies the launch Intent's extras into the public fields of a CommunityListActivity passed to
 * inject, one field per extra key of the same name. Each primitive and String field uses its
 * current value as the default, so a missing extra leaves the value the activity already held. The
 * bundle field is the exception: it is always overwritten.
 */
package com.norvitor.community.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityListActivity substitute = (CommunityListActivity)target;
    // getParcelableExtra has no default, so a launch without a "bundle" extra sets bundle to null,
    // and initView then skips its unpacking.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
    substitute.isHome = substitute.getIntent().getBooleanExtra("isHome", substitute.isHome);
    substitute.isEBooking = substitute.getIntent().getBooleanExtra("isEBooking", substitute.isEBooking);
    substitute.isCommunityInfo = substitute.getIntent().getBooleanExtra("isCommunityInfo", substitute.isCommunityInfo);
    substitute.communityId = substitute.getIntent().getIntExtra("communityId", substitute.communityId);
    substitute.showChildPositionPhyId = substitute.getIntent().getIntExtra("showChildPositionPhyId", substitute.showChildPositionPhyId);
    substitute.reportId = substitute.getIntent().getIntExtra("reportId", substitute.reportId);
    substitute.reportBasicType = substitute.getIntent().getIntExtra("reportBasicType", substitute.reportBasicType);
    // String extras are read through getExtras(), which is null when the Intent carries no extras
    // at all; in that case the check keeps the current field value instead of calling getString on
    // null.
    substitute.reportBasicName = substitute.getIntent().getExtras() == null ? substitute.reportBasicName : substitute.getIntent().getExtras().getString("reportBasicName", substitute.reportBasicName);
    substitute.topicId = substitute.getIntent().getIntExtra("topicId", substitute.topicId);
    substitute.reportInsightFacilityId = substitute.getIntent().getIntExtra("reportInsightFacilityId", substitute.reportInsightFacilityId);
    substitute.reportInsightFacilityType = substitute.getIntent().getExtras() == null ? substitute.reportInsightFacilityType : substitute.getIntent().getExtras().getString("reportInsightFacilityType", substitute.reportInsightFacilityType);
    substitute.reportInsightFacilityName = substitute.getIntent().getExtras() == null ? substitute.reportInsightFacilityName : substitute.getIntent().getExtras().getString("reportInsightFacilityName", substitute.reportInsightFacilityName);
    substitute.categoryId = substitute.getIntent().getIntExtra("categoryId", substitute.categoryId);

  }
}
