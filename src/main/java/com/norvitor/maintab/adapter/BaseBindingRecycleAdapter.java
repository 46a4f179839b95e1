/*
 * Base for list adapters that render each item through a data-binding object. convert fetches the
 * binding already attached to the row view, passes it to the subclass's bindView, then flushes
 * pending bindings at once so the row shows the new item before it is drawn.
 */
package com.norvitor.maintab.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseBindingRecycleAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {
    public BaseBindingRecycleAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseBindingViewHolder<B> helper, T item) {
        B binding = DataBindingUtil.getBinding(helper.itemView);
        bindView(helper, binding, item);
        // getBinding yields null when no binding is attached to the row view; bindView still runs
        // and receives null.
        if (null != binding){
            binding.executePendingBindings();
        }
    }

    public abstract void bindView(BaseBindingViewHolder helper, B binding, T bean);
}
