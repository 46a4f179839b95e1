/*
 * Copies the routed intent extras into the fields of ModuleFlowCameraActivity when ARouter's
 * inject is called for it, which initView does first. Each integer extra falls back to the field's
 * current value when absent, while bridgeModel is read as a Serializable extra and becomes null
 * when missing.
 */
package com.norvitor.flow.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.model.ChooseVideoOrPictureModule;

public class ModuleFlowCameraActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ModuleFlowCameraActivity substitute = (ModuleFlowCameraActivity)target;
        substitute.resultCode = substitute.getIntent().getIntExtra("resultCode", substitute.resultCode);
        // The cast throws ClassCastException if the extra holds a Serializable of another type.
        substitute.bridgeModel = (ChooseVideoOrPictureModule) substitute.getIntent().getSerializableExtra("bridgeModel");
        substitute.maxVideoDurationMinute = substitute.getIntent().getIntExtra("maxVideoDurationMinute", substitute.maxVideoDurationMinute);
        substitute.minVideoDurationMinute = substitute.getIntent().getIntExtra("minVideoDurationMinute", substitute.minVideoDurationMinute);
        substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
    }
}
