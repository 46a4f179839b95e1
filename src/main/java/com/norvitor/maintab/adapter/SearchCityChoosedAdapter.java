package com.norvitor.maintab.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvitor.maintab.R;

import java.util.List;

/**
 * The chosen cities of the multi-select picker, one name a cell; a tap removes it (the activity's
 * item click listener).
 */
public class SearchCityChoosedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchCityChoosedAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.searchcity_choose_name_tv, item);
    }
}
