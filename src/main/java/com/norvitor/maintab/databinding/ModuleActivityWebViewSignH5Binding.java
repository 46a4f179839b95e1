/*
 * Gives typed access to the views of the layout module_activity_web_view_sign_h5: a back image, a
 * title text and a WebView, each held in a final field. The constructor sets these fields once,
 * from the arguments a concrete subclass passes to it. Every static bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with this one layout id. The overloads without a
 * component first look up DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public abstract class ModuleActivityWebViewSignH5Binding extends ViewDataBinding {

  @NonNull
  public final ImageView signBackButton;

  @NonNull
  public final TextView signTitleView;

  @NonNull
  public final WebView signWebView;

  /**
   * The parameter names differ from the field names, but the order is fixed: back image, title,
   * web view. ModuleActivityWebViewSignH5BindingImpl passes 0 for _localFieldCount because the
   * layout has nothing to observe.
   */
  public ModuleActivityWebViewSignH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView signBackImgvBtn, TextView signTitleTv, WebView webViewSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signBackButton = signBackImgvBtn;
    this.signTitleView = signTitleTv;
    this.signWebView = webViewSign;
  }

  /**
   * The binding comes from the default component, so any custom binding adapters follow the
   * app-wide setting.
   */
  public static ModuleActivityWebViewSignH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ModuleActivityWebViewSignH5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving a binding for this layout id, so the view passed in must
    // be the root of module_activity_web_view_sign_h5.
    return (ModuleActivityWebViewSignH5Binding)bind(component, view, R.layout.module_activity_web_view_sign_h5);
  }

  @NonNull
  public static ModuleActivityWebViewSignH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityWebViewSignH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ModuleActivityWebViewSignH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding built for the new views.
    return (ModuleActivityWebViewSignH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_web_view_sign_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleActivityWebViewSignH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false leaves the new view tree detached; the caller must add
    // binding.getRoot() to a parent itself.
    return (ModuleActivityWebViewSignH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.module_activity_web_view_sign_h5, null, false, component);
  }
}
