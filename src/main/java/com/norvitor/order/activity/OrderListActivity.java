/*
 * Order list screen on the shared MVVM base, with empty initData and initView hooks.
 */
package com.norvitor.order.activity;

import com.norvitor.common.base.BaseMvvmActivity;

public class OrderListActivity extends BaseMvvmActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
