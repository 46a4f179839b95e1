/*
 * Holds a row view together with its data binding, which is created by binding the view once in
 * the constructor.
 */
package com.norvitor.common.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    public final B binding;
    public BaseBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
