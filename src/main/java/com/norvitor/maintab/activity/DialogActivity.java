/*
 * Shows a dialog-style screen over a user record parsed from the JSON in ConfigStore, and writes
 * that record back as JSON when the screen is destroyed. The back key is consumed, so it cannot
 * close this screen.
 */
package com.norvitor.maintab.activity;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityMyDialogBinding;
import com.norvitor.maintab.model.UserModel;

import app.community.filter.ConfigStore;

@Route(path = "/maintab/DialogActivity")
public class DialogActivity extends BaseMvvmActivity {
    /**
     * Starts as an empty UserModel so onDestroy has a record to save when no user info is stored.
     */
    public UserModel user = new UserModel();
    private ModuleActivityMyDialogBinding binding;
    @Override
    public void initData() {
        // Parsing happens only when the stored user-info string is non-empty. Otherwise the empty
        // default is kept.
        if (ConfigStore.getInstance().getUserInfo().length() > 0)
            user = new Gson().fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_my_dialog);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The saved JSON reflects whatever state user holds at destruction.
        if (user != null)
            ConfigStore.getInstance().setUserInfo(new Gson().toJson(user));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true swallows the back key, while other keys go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
