/*
 * Typed handle on the five views of the module_customer_flow_recycle_no_list_default_page layout,
 * kept in final fields that the constructor fills. Static factories either inflate the layout or
 * bind a view already inflated from it. The plain forms supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated WithComponent forms. Those
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast
 * the result to this type.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public abstract class ModuleCustomerFlowRecycleNoListDefaultPageBinding extends ViewDataBinding {
	@NonNull
	public final TextView recycleNoDefaultBtnTv;
	@NonNull
	public final TextView recycleNoDefaultContent;
	@NonNull
	public final ImageView recycleNoDefaultImg;
	@NonNull
	public final LinearLayout recycleNoDefaultLl;
	@NonNull
	public final TextView recycleNoDefaultTitle;

	/**
	 * The subclass passes views in this exact parameter order; swapping two same-typed TextViews
	 * would compile but bind the wrong view to a field.
	 */
	public ModuleCustomerFlowRecycleNoListDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recycleNoDefaultBtnTv, TextView recycleNoDefaultContent, ImageView recycleNoDefaultImg, LinearLayout recycleNoDefaultLl, TextView recycleNoDefaultTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycleNoDefaultBtnTv = recycleNoDefaultBtnTv;
		this.recycleNoDefaultContent = recycleNoDefaultContent;
		this.recycleNoDefaultImg = recycleNoDefaultImg;
		this.recycleNoDefaultLl = recycleNoDefaultLl;
		this.recycleNoDefaultTitle = recycleNoDefaultTitle;
	}

	/**
	 * Inflates into viewGroup; with attachToRoot true the root is added to it, otherwise viewGroup
	 * only supplies layout parameters.
	 */
	@NonNull
	public static ModuleCustomerFlowRecycleNoListDefaultPageBinding inflateInto(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflateIntoWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleCustomerFlowRecycleNoListDefaultPageBinding inflateIntoWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		// The cast holds only because this layout id resolves to this binding type.
		return (ModuleCustomerFlowRecycleNoListDefaultPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.module_customer_flow_recycle_no_list_default_page, viewGroup, attachToRoot, component);
	}

	@NonNull
	public static ModuleCustomerFlowRecycleNoListDefaultPageBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
		return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ModuleCustomerFlowRecycleNoListDefaultPageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Passes a null parent and false, so the returned root is detached and has no parent
		// layout parameters until the caller adds it.
		return (ModuleCustomerFlowRecycleNoListDefaultPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.module_customer_flow_recycle_no_list_default_page, null, false, component);
	}

	/**
	 * Wraps a view that was already inflated from this layout rather than inflating a new one.
	 */
	public static ModuleCustomerFlowRecycleNoListDefaultPageBinding bindToView(@NonNull View view) {
		return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ModuleCustomerFlowRecycleNoListDefaultPageBinding bindToViewWithComponent(@NonNull View view, @Nullable Object component) {
		return (ModuleCustomerFlowRecycleNoListDefaultPageBinding) ViewDataBinding.bind(component, view, R.layout.module_customer_flow_recycle_no_list_default_page);
	}
}
