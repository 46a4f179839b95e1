/*
 * Copies the boolean extras isShowEnterpriseList, isUploadAuthorization and isResetPw from a
 * LoginActivity's launch intent into showEnterpriseList, uploadAuthorization and resetPw. Each
 * field keeps its current value when its key is absent.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // The extra keys carry an "is" prefix that the field names lack, so renaming either side alone
    // breaks this mapping.
    substitute.showEnterpriseList = substitute.getIntent().getBooleanExtra("isShowEnterpriseList", substitute.showEnterpriseList);
    substitute.uploadAuthorization = substitute.getIntent().getBooleanExtra("isUploadAuthorization", substitute.uploadAuthorization);
    substitute.resetPw = substitute.getIntent().getBooleanExtra("isResetPw", substitute.resetPw);
  }
}
