/*
 * Shows each CommonItemModel of a map search result as one line of text, putting the city in
 * square brackets before the name when there is a city. Views are found by id through
 * BaseQuickAdapter's holder.
 */
package com.norvitor.maintab.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.maintab.R;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<CommonItemModel, BaseViewHolder> {
    private Context mcontext;
    private List<CommonItemModel> data = new ArrayList<>();
    private int type;

    public MapSearchAdapter(int layoutResId, @Nullable List<CommonItemModel> data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
        // Keeps the list reference that convert checks before binding.
        this.data = data;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonItemModel bean) {
        // A null or empty list makes convert return without setting any text.
        if (data == null || data.size() <= 0) {
            return;
        }
        TextView textView = baseViewHolder.getView(R.id.map_search_name);
        View view = baseViewHolder.getView(R.id.map_search_view);
        // With a null or empty city only the name is shown; otherwise a city "C" and name "N" give
        // "[C]N", with no space between.
        if (bean.getCity() == null || bean.getCity().length() <= 0) {
            textView.setText(bean.getName());
        } else {
            textView.setText("[" + bean.getCity() + "]" + bean.getName());
        }
    }
}
