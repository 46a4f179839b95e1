/*
 * Shows a titled screen of three task lists in swipeable tabs, each list a
 * ModuleMainTabWorkTaskFragment built from the routed tab value and a list index of 1, 2 or 3.
 * initView first pulls title and tab from the intent through ARouter injection. It then sets up
 * the status bar, inflates the layout, builds the title bar and wires the pager to the tab strip.
 * Tab labels come from tabTitles in the same order as the fragments, and initData does nothing.
 */
package com.norvitor.maintab.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleMaintabActivityWorkTaskApprovalBinding;
import com.norvitor.maintab.fragment.ModuleMainTabWorkTaskFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maintab/WorkbenchTaskApprovalActivity")
public class WorkbenchTaskApprovalActivity extends BaseMvvmActivity {
    @Autowired
    public String title;
    @Autowired
    public int tab;
    private ModuleMaintabActivityWorkTaskApprovalBinding binding;
    /**
     * String resource ids for the tab labels, indexed like the fragment list below; the third
     * entry is replaced when tab is 2.
     */
    private int[] tabTitles = {
            R.string.work_task_pending,
            R.string.work_task_create,
            R.string.work_task_close};
    @Override
    public void initView() {
        // Must run before title and tab are read below; otherwise they keep their defaults, null
        // and 0.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_maintab_activity_work_task_approval);
        // Pushes the title bar down by the status bar height so its content sits below the status
        // bar.
        binding.titleBarLayout.setPadding(0,ImmersionBar.getStatusBarHeight(this),0,0);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withTitle(title)
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        // With tab equal to 2 the third label becomes work_task_processed instead of
        // work_task_close; the array is an instance field, so other screens keep the original
        // label.
        if (tab == 2) {tabTitles[2] = R.string.work_task_processed;}
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(ModuleMainTabWorkTaskFragment.newInstance(tab,1));
        fragmentList.add(ModuleMainTabWorkTaskFragment.newInstance(tab,2));
        fragmentList.add(ModuleMainTabWorkTaskFragment.newInstance(tab,3));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);

        binding.taskViewPager.setAdapter(myFragmentPagerAdapter);
        binding.taskViewPager.setOffscreenPageLimit(1);
        binding.taskTab.setupWithViewPager(binding.taskViewPager);
        // setupWithViewPager creates one tab per adapter page, so the tab count must not exceed
        // the three entries of tabTitles or the index goes past the array.
        for (int i = 0; i < binding.taskTab.getTabCount(); i++) {
            binding.taskTab.getTabAt(i).setText(getResources().getString(tabTitles[i]));
        }
        binding.taskViewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }
}
