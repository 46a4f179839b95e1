/*
 * Registered at this route path, the activity finishes as soon as its view is set up and loads no
 * data, so opening it shows nothing and closes again.
 */
package com.norvitor.locationbusiness.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvitor.common.base.BaseMvvmActivity;

@Route(path = "/app/ReactMainActivity")
public class ReactMainActivity extends BaseMvvmActivity {

    @Override
    public void initView() {
    finish();
    }

    @Override
    public void initData() {

    }
}
