/*
 * Shows CommunityInfoNavigationFragment at route /maintab/MapNavigationActivity and passes it the
 * Bundle received under the "bundle" extra as its arguments. initView injects that Bundle, sets up
 * a keyboard-aware status bar with dark icons, and then places the fragment in the layout's single
 * frame.
 */
package com.norvitor.maintab.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.community.fragment.CommunityInfoNavigationFragment;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityDefaultFragmentBinding;

@Route(path = "/maintab/MapNavigationActivity")
public class MapNavigationActivity extends BaseMvvmActivity {
    private ModuleActivityDefaultFragmentBinding binding;
    @Autowired
    public Bundle arguments;
    private CommunityInfoNavigationFragment navigationFragment;

    @Override
    public void initView() {
        // Must come before setArguments below, or the fragment would receive null.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(true).statusBarDarkFont(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_default_fragment);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        navigationFragment = new CommunityInfoNavigationFragment();
        // arguments is null when the caller sent no "bundle" extra; the fragment then starts
        // without arguments.
        navigationFragment.setArguments(arguments);
        fragmentTransaction.replace(R.id.default_activity_fragment_frame, navigationFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }
}
