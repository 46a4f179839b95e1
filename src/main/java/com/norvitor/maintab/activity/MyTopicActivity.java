/*
 * Shows the "my topic" screen. initView first fills isShareInfo and shareInfoId from the intent,
 * then inflates the layout and pads its top by the status bar height, using at least 25dp. It also
 * overrides stopRecordEvent so the inherited eventTime is set to -1 after the base handling.
 */
package com.norvitor.maintab.activity;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabActivityMyTopicBinding;

/**
 * 我的话题
 */
@Route(path = "/maintab/MyTopicActivity")
public class MyTopicActivity extends BaseMvvmActivity {
    /**
     * Stays false when the intent has no "isShareInfo" extra.
     */
    @Autowired
    public boolean isShareInfo = false;
    /**
     * Stays 0 when the intent has no "shareInfoId" extra.
     */
    @Autowired
    public int shareInfoId = 0;
    private ModuleMaintabActivityMyTopicBinding binding;
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_maintab_activity_my_topic);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Uses the same rule as the other screens: the reported height, raised to 25dp when it is
        // smaller.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25.0f)){
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25.0f);
        }
        binding.llTopicAll.setPadding(0, statusBarHeight, 0, 0);
    }
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Runs after super, so any value the base method leaves in eventTime is replaced by -1.
        eventTime = -1;
    }
}
