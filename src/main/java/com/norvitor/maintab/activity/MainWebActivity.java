/*
 * Hosts a MainWebFragment at route /maintab/MainWebActivity and fills reportId and reportData from
 * the launch intent. Back presses, activity results for request codes 126, 129, 132 and 133, and
 * new intents are handed to the fragment; other keys go to the base class. AutoSize scales the
 * screen against an 812 dp height, and getResources reapplies that global density on each resource
 * lookup.
 */
package com.norvitor.maintab.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityDefaultFragmentBinding;
import com.norvitor.maintab.fragment.MainWebFragment;

import app.event.track.Logger;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

@Route(path = "/maintab/MainWebActivity")
public class MainWebActivity extends BaseMvvmActivity implements CustomAdapt {
    private ModuleActivityDefaultFragmentBinding binding;
    private MainWebFragment mainWebFragment;
    @Autowired
    public int reportId;
    @Autowired
    public String reportData;

    @Override
    public void initView() {
        // Must run before the fields are read; reportId stays 0 and reportData null when the
        // caller sent no such extras.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_default_fragment);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment already sits in the frame, so only this new instance
        // is shown.
        mainWebFragment = new MainWebFragment();
        fragmentTransaction.replace(R.id.default_activity_fragment_frame, mainWebFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super.onKeyDown is skipped and the fragment's return value alone decides
        // whether the event counts as handled.
        if(mainWebFragment != null && (keyCode == KeyEvent.KEYCODE_BACK)) {
            /* ................ 返回键先交给 fragment 处理 ........... */
            return mainWebFragment.handleKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screens the page's bridge opens with this activity (126, 129, 132, 133) answer here;
        // the fragment hands their results to the page.
        if (mainWebFragment != null && (requestCode == 126 || requestCode == 129 || requestCode == 132 || requestCode == 133)) {
            mainWebFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest intent; reportId and reportData are
        // not re-read here, so they keep the launch values.
        this.setIntent(intent);
        Intent intent1=getIntent();

        if(mainWebFragment != null){
            mainWebFragment.onNewIntent(intent1);
        }
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize treats the screen height as 812 dp: on a 1624 px tall
        // screen one dp becomes 2 px.
        Logger.debug("mainweb","autoSIze:812");
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public Resources getResources() {
        // On the UI thread runOnUiThread converts immediately, so the returned resources already
        // carry the AutoSize density; from another thread the conversion is only posted.
        Resources resources = super.getResources();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AutoSizeCompat.autoConvertDensityOfGlobal(resources);
            }
        });
        return resources;
    }
}
