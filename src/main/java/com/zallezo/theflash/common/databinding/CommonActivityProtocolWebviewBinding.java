/*
 * Declares the data binding type for the common_activity_protocol_webview layout, which exposes no
 * view fields and only static factories. The overloads without a component argument fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * inflate or bind R.layout.common_activity_protocol_webview through ViewDataBinding and return the
 * binding that ViewDataBinding builds for it.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public abstract class CommonActivityProtocolWebviewBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and number of observed local fields straight to
   * ViewDataBinding; the subclass in this package passes zero because it observes nothing.
   */
  public CommonActivityProtocolWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonActivityProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonActivityProtocolWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, so the parent can supply layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_protocol_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against a container and the
    // view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_protocol_webview, null, false, component);
  }

  @Deprecated
  public static CommonActivityProtocolWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityProtocolWebviewBinding)ViewDataBinding.bind(component, view, R.layout.common_activity_protocol_webview);
  }
}
