/*
 * Row holder that attaches a data-binding object to its item view once at construction and keeps
 * it in the final binding field for the holder's lifetime.
 */
package com.norvitor.maintab.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    public final B binding;

    public BaseBindingViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
