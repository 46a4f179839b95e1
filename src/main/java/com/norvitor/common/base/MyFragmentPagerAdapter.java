/*
 * Pager adapter over a list of fragments that resumes only the visible page. To swap pages,
 * setFragments removes the old fragments from the FragmentManager synchronously, and
 * getItemPosition reports every page as gone, so the ViewPager asks getItem for fresh ones.
 */
package com.norvitor.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "MyFragmentPagerAdapter";
    private List<Fragment> fragmentList;
    private FragmentManager fm;


    public MyFragmentPagerAdapter(FragmentManager fm,
                                  List<Fragment> flist) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        // Copies the given list, so later changes to the caller's list don't affect the pager.
        // setFragments, by contrast, stores its argument directly.
        this.fragmentList = new ArrayList<>();
        this.fragmentList.addAll(flist);
    }

    /**
     * 此方法用来显示Fragment
     * ViewPager切换Fragment时会调用
     */
    @Override
    public Fragment getItem(int position) {

        int size = fragmentList.size();
        // Positions past the end map to the last fragment; with an empty list, get(-1) throws.
        if(position >= size) {

            return fragmentList.get(size - 1);
        }else {

            return fragmentList.get(position);
        }
    }
    /**
     * 此方法用来告诉ViewPager有多少个条目
     */
    public int getCount() {
        return  fragmentList.size();
    }

    public void setFragments(List<Fragment> fragments) {
        if(fragmentList!= null){
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:this.fragmentList){
                ft.remove(f);
            }
            ft.commit();
            // Runs the removals now, so the fragments are gone before notifyDataSetChanged makes
            // the pager rebuild its pages.
            fm.executePendingTransactions();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    /**
     * 从FragmentManager中移除所有Fragment
     */
    public void clearFragments() {
        // Removes the fragments from the manager but keeps the list, so getCount is unchanged and
        // the pager adds them again from getItem on the refresh.
        if(fragmentList!= null){
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:this.fragmentList){
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        notifyDataSetChanged();
    }

    /**
     * 获取目前加载到适配器中的所有Fragment
     */
    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * 获取FragmentManager
     */
    public FragmentManager getFm() {
        return fm;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as removed forces the pager to recreate all pages whenever
        // notifyDataSetChanged runs.
        return PagerAdapter.POSITION_NONE;
    }

}
