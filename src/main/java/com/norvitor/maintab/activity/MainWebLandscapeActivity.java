/*
 * Hosts a MainWebFragment at route /maintab/MainWebLandscapeActivity and fills reportId and
 * reportData from the intent. Back presses, results for request codes 126, 129, 132 and 133, and
 * new intents are handed to the fragment. AutoSize scales it against a 375 dp height; unlike
 * MainWebActivity, getResources is not overridden here.
 */
package com.norvitor.maintab.activity;

import android.content.Intent;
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

import me.jessyan.autosize.internal.CustomAdapt;

@Route(path = "/maintab/MainWebLandscapeActivity")
public class MainWebLandscapeActivity extends BaseMvvmActivity implements CustomAdapt {
    private ModuleActivityDefaultFragmentBinding binding;
    private MainWebFragment mainWebFragment;
    @Autowired
    public int reportId;
    @Autowired
    public String reportData;

    @Override
    public void initView() {
        // Copies the reportId and reportData extras into the fields, which keep 0 and null when
        // absent.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_default_fragment);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        mainWebFragment = new MainWebFragment();
        fragmentTransaction.replace(R.id.default_activity_fragment_frame, mainWebFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called for back; the fragment's handleKeyDown result is returned
        // as the handled flag.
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
        // Later getIntent calls now return this intent, but the injected fields keep their launch
        // values.
        this.setIntent(intent);
        Intent intent1=getIntent();

        if(mainWebFragment != null){
            mainWebFragment.onNewIntent(intent1);
        }
    }

    @Override
    public float getSizeInDp() {
        // Height-based, because isBaseOnWidth is false: a 750 px tall screen maps to 375 dp, so
        // one dp becomes 2 px.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
