/*
 * Copies the routing extras from the launching Intent into the public fields of
 * ModuleFlowTaskListActivity, and the activity runs this by calling ARouter's inject on itself. A
 * field keeps its current value when its key is absent, so the defaults declared on the field
 * survive a launch that omits them.
 */
package com.norvitor.flow.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleFlowTaskListActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Filled from ARouter's service lookup at the start of each inject call.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a ModuleFlowTaskListActivity; any other object throws
    // ClassCastException here.
    ModuleFlowTaskListActivity substitute = (ModuleFlowTaskListActivity)target;
    // Int extras fall back to the field's own value, so a launch without "type" leaves type at its
    // declared 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.resultCode = substitute.getIntent().getIntExtra("resultCode", substitute.resultCode);
    // String extras are read through getExtras(), which is null when the Intent carries no extras
    // at all, so that case is tested first and leaves the field unchanged.
    substitute.lng = substitute.getIntent().getExtras() == null ? substitute.lng : substitute.getIntent().getExtras().getString("lng", substitute.lng);
    substitute.lat = substitute.getIntent().getExtras() == null ? substitute.lat : substitute.getIntent().getExtras().getString("lat", substitute.lat);
    substitute.isRelate = substitute.getIntent().getIntExtra("isRelate", substitute.isRelate);
    substitute.radius = substitute.getIntent().getExtras() == null ? substitute.radius : substitute.getIntent().getExtras().getString("radius", substitute.radius);
    substitute.reportData = substitute.getIntent().getExtras() == null ? substitute.reportData : substitute.getIntent().getExtras().getString("reportData", substitute.reportData);
    substitute.relationId = substitute.getIntent().getIntExtra("relationId", substitute.relationId);
    substitute.relationType = substitute.getIntent().getIntExtra("relationType", substitute.relationType);
    substitute.reportId = substitute.getIntent().getIntExtra("reportId", substitute.reportId);
    substitute.reportProjectId = substitute.getIntent().getIntExtra("reportProjectId", substitute.reportProjectId);
  }
}
