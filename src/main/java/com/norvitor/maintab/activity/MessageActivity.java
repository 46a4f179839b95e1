/*
 * Shows a MessagesFragment, created by newInstance(true), at route /maintab/MessageActivity inside
 * the shared single-frame layout, after turning on keyboard-aware status-bar handling.
 */
package com.norvitor.maintab.activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityDefaultFragmentBinding;
import com.norvitor.maintab.fragment.MessagesFragment;

@Route(path = "/maintab/MessageActivity")
public class MessageActivity extends BaseMvvmActivity {
    private ModuleActivityDefaultFragmentBinding binding;
    private MessagesFragment messagesFragment;

    @Override
    public void initView() {
        // This class declares no @Autowired fields of its own to fill.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_default_fragment);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        messagesFragment = MessagesFragment.newInstance(true);
        // replace removes any fragment already in the frame, so only this one stays shown.
        fragmentTransaction.replace(R.id.default_activity_fragment_frame, messagesFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }
}
