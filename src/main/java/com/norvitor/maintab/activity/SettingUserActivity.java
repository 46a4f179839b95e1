/*
 * Screen at route /maintab/SettingUserActivity that keeps a UserModel loaded from the JSON string
 * in ConfigStore and writes it back as JSON when destroyed. initData restores the saved model,
 * initView injects routed extras and inflates the layout, and onDestroy saves the model unless
 * skipSave is set.
 */
package com.norvitor.maintab.activity;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivitySettingBinding;
import com.norvitor.maintab.model.UserModel;

import app.community.filter.ConfigStore;

@Route(path = "/maintab/SettingUserActivity")
public class SettingUserActivity extends BaseMvvmActivity {
    private ModuleActivitySettingBinding binding;
    @Autowired
    public String adminMobile;
    /**
     * Set to true to keep onDestroy from writing the user model back to ConfigStore.
     */
    public boolean skipSave=false;
    public UserModel user =new UserModel();

    @Override
    public void initData() {

        // An empty stored string keeps the default new UserModel instead of parsing it.
        if(ConfigStore.getInstance().getUserInfo().length()>0) {
            user = new Gson().fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
        }
    }

    @Override
    public void initView() {
        //向ARouter注册自己，用依赖注入的方式进行初始化
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        binding = DataBindingUtil.setContentView(this,
                R.layout.module_activity_setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null!=user && !skipSave){
            ConfigStore.getInstance().setUserInfo(new Gson().toJson(user).toString());
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Sets the inherited eventTime to -1 after the base class stops recording.
        eventTime = -1;
    }
}
