/*
 * Concrete binding for a layout with no variables, so its only job is to map the layout's views
 * into the base fields. A dirty flag records whether a rebind is pending. It starts non-zero, is
 * set to 1 by invalidateAll and cleared by executeBindings, and every access is synchronized on
 * this.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

public class ModuleCustomerFlowRecycleNoListDefaultPageBindingImpl extends ModuleCustomerFlowRecycleNoListDefaultPageBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
	 */
	private long dirtyFlags = -1;

	static {
		viewIdMap = new SparseIntArray();
		// mapBindings fills a 5-slot array: these ids take slots 1 to 4, and the root LinearLayout
		// takes slot 0.
		viewIdMap.put(R.id.recycle_no_default_img, 1);
		viewIdMap.put(R.id.recycle_no_default_title, 2);
		viewIdMap.put(R.id.recycle_no_default_content, 3);
		viewIdMap.put(R.id.recycle_no_default_btn_tv, 4);
	}

	public ModuleCustomerFlowRecycleNoListDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Sets the flag first and then asks for a rebind, so the next executeBindings sees a
		// pending state and clears it.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables, so any id is accepted and nothing is stored.
		return true;
	}

	private ModuleCustomerFlowRecycleNoListDefaultPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot indexes here must match the viewIdMap entries above, e.g. slot 4 is the button text
		// view.
		super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
		// Clears the layout tag on the root before setRootTag links this binding to the view.
		this.recycleNoDefaultLl.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
