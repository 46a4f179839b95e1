/*
 * Copies routing extras from the launching intent into a WorkbenchTaskApprovalActivity's title and
 * tab fields when the activity calls ARouter inject. A missing extras bundle or missing key leaves
 * the field at its current value.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkbenchTaskApprovalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkbenchTaskApprovalActivity substitute = (WorkbenchTaskApprovalActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.tab = substitute.getIntent().getIntExtra("tab", substitute.tab);
  }
}
