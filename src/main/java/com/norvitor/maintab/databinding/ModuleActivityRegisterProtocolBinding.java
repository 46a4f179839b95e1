/*
 * Holds typed references to the register-protocol screen's agree text, refuse text and web view,
 * and offers static ways to create or find the binding. Each inflate overload fills in the default
 * binding component when none is given and ends in ViewDataBinding.inflateInternal with the same
 * layout resource. bindView does the same for a view tree that is already inflated. The subclass
 * passes the views in through the constructor, so callers read them from the public final fields
 * once inflate or bindView returns.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.dsbridge.DWebView;

public abstract class ModuleActivityRegisterProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeTv;

    @NonNull
    public final TextView refuseTv;

    @NonNull
    public final DWebView webView;

    /**
     * The three views arrive already cast from the subclass's bindings array, and their order here
     * must match the order the subclass passes them in. _localFieldCount is handed to the base
     * class as the number of observable slots to reserve.
     */
    public ModuleActivityRegisterProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView registerProtocolAgreeTv, TextView registerProtocolRefuseTv, DWebView registerProtocolWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTv = registerProtocolAgreeTv;
        this.refuseTv = registerProtocolRefuseTv;
        this.webView = registerProtocolWebView;
    }

    @NonNull
    public static ModuleActivityRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the two-argument form. root and attachToRoot go to
     * inflateInternal unchanged, so with attachToRoot false the new views are not added to root.
     */
    @Deprecated
    @NonNull
    public static ModuleActivityRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_register_protocol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleActivityRegisterProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the inflated layout is returned detached.
        return ViewDataBinding.<ModuleActivityRegisterProtocolBinding>inflateInternal(inflater, R.layout.module_activity_register_protocol, null, false, component);
    }

    public static ModuleActivityRegisterProtocolBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleActivityRegisterProtocolBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // bind resolves the binding for this layout id, and the cast assumes the view tree came
        // from the register-protocol layout.
        return (ModuleActivityRegisterProtocolBinding)bind(component, view, R.layout.module_activity_register_protocol);
    }
}
