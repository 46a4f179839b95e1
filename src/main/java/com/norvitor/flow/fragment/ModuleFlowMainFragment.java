/*
 * Hosts the flow module's main screen: a bottom tab bar paired with a pager, with a shimmering
 * skeleton bound over mainLayout until a load-success signal arrives. On first visibility it shows
 * the skeleton and may navigate at once, based on the host activity's query or store model. It
 * then wires the tabs and the pager. Tab taps move the pager and page changes move the checked
 * tab, which keeps the two in step. A statistics page and a stores page for the activity's company
 * are added after a short delay.
 */
package com.norvitor.flow.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.NoCacheViewPager;
import com.norvitor.flow.R;
import com.norvitor.flow.activity.ModuleFlowActivityMainActivity;
import com.norvitor.flow.databinding.ModuleFlowFragmentMainBinding;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

public class ModuleFlowMainFragment extends LazyLoadFragment {
    private ModuleFlowFragmentMainBinding binding;
    private ModuleFlowActivityMainActivity activity;
    private SkeletonScreen skeletonScreen;
    private void observeLoadSuccess() {
        // Only a true value acts, and only once the skeleton exists, which happens in
        // onFragmentFirstVisible. Null or false changes nothing.
        LiveDataStore.getInstance().getLiveData("flow_main_load_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean && skeletonScreen != null) {
                    skeletonScreen.hide();
                    binding.mainLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_main;
    }

    @Override
    public void initView(View view) {
        if (null == binding) {
            binding = ModuleFlowFragmentMainBinding.bind(view);
            // The cast requires the host to be ModuleFlowActivityMainActivity. Its query,
            // storeModel and company fields later drive navigation and page creation.
            activity = (ModuleFlowActivityMainActivity) getActivity();
            observeLoadSuccess();
        }
    }
    /**
     * Holds the checked tab; it stays null until the first page selection.
     */
    private MenuItem selectedMenuItem;
    public  NoCacheViewPager.OnPageChangeListener pageChangeListener =
            new NoCacheViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Example: on the first move to page 1, selectedMenuItem is null, so item 0 is
                    // unchecked and item 1 is then checked. The position serves as a menu index,
                    // so pages and menu items must line up one to one.
                    if (selectedMenuItem != null) {
                        selectedMenuItem.setChecked(false);
                    } else {
                        binding.tabNavigation.getMenu().getItem(0).setChecked(false);
                    }
                    selectedMenuItem = binding.tabNavigation.getMenu().getItem(position);
                    selectedMenuItem.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
    @Override
    public void onFragmentFirstVisible() {
        binding.mainLayout.setVisibility(View.VISIBLE);
        skeletonScreen =
                Skeleton.bind(binding.mainLayout)
                        .load(R.layout.module_flow_fragment_skeleton_main)
                        .shimmer(true)
                        .angle(15)
                        .color(R.color.white)
                        .duration(1000)
                        .show();
        // A query takes precedence: the fragment navigates to the stores rank screen and returns,
        // which skips all tab and pager setup.
        if (activity.query != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("query", activity.query);
            NavHostFragment.findNavController(this).navigate(R.id.action_moduleFlowMainFragment_to_moduleFlowStoresRankFragment, extras);
            return;
        } else if (activity.storeModel != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("model", activity.storeModel);
            NavHostFragment.findNavController(this).navigate(R.id.action_moduleFlowMainFragment_to_moduleFlowSetManagerFragment, extras);
        }
        binding.tabNavigation.setItemIconTintList(null);
        binding.tabNavigation.setItemHorizontalTranslationEnabled(false);
        binding.tabNavigation.setItemIconSizeRes(R.dimen.margin_top_24);
        // The adapter starts with an empty list, and setFragments supplies the real pages later.
        final List<Fragment> fragmentList = new ArrayList<>();
        final MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setScanScroll(false);
        binding.viewPager.setHasScrollAnim(false);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setOnPageChangeListener(pageChangeListener);
        // The bottom tabs switch the pages, in menu order.
        binding.tabNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Finds the tapped item's index by identity. Example: tapping the second item
                // gives i = 1, so page 1 is shown. Returning true lets the bar mark the item as
                // selected.
                for (int i = 0; i < binding.tabNavigation.getMenu().size(); i++) {
                    if (binding.tabNavigation.getMenu().getItem(i) == item) {
                        binding.viewPager.setCurrentItem(i);
                    }
                }
                return true;
            }
        });
        binding.viewPager.setCurrentItem(0);
        // Pages are filled in after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the move to the store model's page this fragment's state is saved, and its
                // pages can no longer be added.
                if (getChildFragmentManager().isStateSaved()) {
                    return;
                }
                List<Fragment> list = new ArrayList<>();
                // Order must match the menu order, since tab i maps to page i: statistics first,
                // stores second.
                list.add(ModuleFlowStatisticsFragment.newInstance(activity.company,true));
                list.add(ModuleFlowStoresFragment.newInstance(activity.company));
                adapter.setFragments(list);
            }
        }, 100);
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        eventTime = -1;
    }
}
