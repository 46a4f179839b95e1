/*
 * Copies launch extras from the activity's Intent into the public fields of
 * ModuleFlowActivityMainActivity when ARouter injection runs for it. Each field keeps its current
 * value when its key is absent, except the two Serializable fields, which take whatever the extra
 * holds.
 */
package com.norvitor.flow.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.data.model.BoothInfo;
import app.data.model.PageQuery;

public class ModuleFlowActivityMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleFlowActivityMainActivity substitute = (ModuleFlowActivityMainActivity)target;
    // The String is read through the extras Bundle, so a missing bundle or missing key leaves
    // company unchanged.
    substitute.company = substitute.getIntent().getExtras() == null ? substitute.company : substitute.getIntent().getExtras().getString("company", substitute.company);
    // getSerializableExtra returns null for an absent key, so any value already in query or
    // storeModel is replaced with null.
    substitute.query = (PageQuery) substitute.getIntent().getSerializableExtra("query");
    substitute.storeModel = (BoothInfo) substitute.getIntent().getSerializableExtra("storeModel");
    // Primitive extras fall back to the field itself, so duration keeps its initial -1 when the
    // caller sends no "duration".
    substitute.storeId = substitute.getIntent().getIntExtra("storeId", substitute.storeId);
    substitute.duration = substitute.getIntent().getIntExtra("duration", substitute.duration);
    // The extra key is "isFlowMainChild", not the field name.
    substitute.flowMainChild = substitute.getIntent().getBooleanExtra("isFlowMainChild", substitute.flowMainChild);
  }
}
