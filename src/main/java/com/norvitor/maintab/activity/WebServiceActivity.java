/*
 * Screen at route /maintab/WebServiceActivity that closes itself as soon as its view is
 * initialised, showing nothing.
 */
package com.norvitor.maintab.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvitor.common.base.BaseMvvmActivity;

@Route(path = "/maintab/WebServiceActivity")
public class WebServiceActivity extends BaseMvvmActivity {
    @Override
    public void initView() {
        finish();
    }


    @Override
    public void initData() {
    }
}
