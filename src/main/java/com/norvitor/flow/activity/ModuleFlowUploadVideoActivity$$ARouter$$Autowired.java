/*
 * Copies launch extras from the Intent into ModuleFlowUploadVideoActivity's public fields whenever
 * ARouter injection runs. Several extra keys differ from the field names: "id" feeds projectId,
 * "name" feeds title, "isRelevanceReport" feeds pickerMode, "reportId" feeds taskListMode and
 * "isReport" feeds isCameraFlow. Every field keeps its current value when its key is absent.
 */
package com.norvitor.flow.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleFlowUploadVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleFlowUploadVideoActivity substitute = (ModuleFlowUploadVideoActivity)target;
    substitute.resultCode = substitute.getIntent().getIntExtra("resultCode", substitute.resultCode);
    substitute.projectId = substitute.getIntent().getIntExtra("id", substitute.projectId);
    // title is read through the extras Bundle, so a missing bundle also leaves it unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("name", substitute.title);
    substitute.pickerMode = substitute.getIntent().getIntExtra("isRelevanceReport", substitute.pickerMode);
    substitute.taskListMode = substitute.getIntent().getIntExtra("reportId", substitute.taskListMode);
    substitute.isCameraFlow = substitute.getIntent().getBooleanExtra("isReport", substitute.isCameraFlow);
  }
}
