/*
 * Copies intent data into a SavePicturesActivity. The Parcelable extra "bundle" is cast to Bundle,
 * or becomes null when missing. "title" is read from the extras, and the current title is kept
 * when there are no extras or no such key.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SavePicturesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SavePicturesActivity substitute = (SavePicturesActivity)target;
    substitute.bundle = (android.os.Bundle)substitute.getIntent().getParcelableExtra("bundle");
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
