/*
 * Base for list adapters whose rows use data binding. Each bind fetches the row's binding, lets
 * the subclass fill it, then flushes it at once.
 */
package com.norvitor.common.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseBindingRecycleAdapter<T, B extends ViewDataBinding>
        extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseBindingRecycleAdapter( @LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The binding is looked up on the item view, which BaseBindingViewHolder binds when it is
     * created. If the view was never bound, the subclass receives null.
     */
    @Override
    public void convert(BaseBindingViewHolder<B> baseBindingViewHolder, T t) {
        //获取ViewDataBinding
        @SuppressWarnings("unchecked")
        B binding = (B) DataBindingUtil.getBinding(baseBindingViewHolder.itemView);
        //交给子类实现
        bindView(baseBindingViewHolder, binding, t);
        //刷新binding
        if (binding != null) {
            // Applies pending binding changes now rather than on the next frame, so a recycled row
            // doesn't briefly show the previous item's values.
            binding.executePendingBindings();
        }
    }

    public abstract void bindView(BaseBindingViewHolder baseBindingViewHolder, B binding, T t);
}
