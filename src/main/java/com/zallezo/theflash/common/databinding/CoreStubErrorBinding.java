/*
 * Declares the data-binding holder for the stub-error layout, with public fields for two message
 * views, the root and tvRetry. It also has static factories that inflate or bind
 * R.layout.core_stub_error through ViewDataBinding. The non-deprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Being abstract, the
 * class is only ever instantiated as a subclass.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public abstract class CoreStubErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorSub;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRetry;

  /**
   * The root comes third in this parameter list, after tvError and tvErrorSub, so a subclass must
   * pass its views in exactly this order.
   */
  public CoreStubErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError, TextView tvErrorSub, ConstraintLayout rootLayout, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.tvErrorSub = tvErrorSub;
    this.rootLayout = rootLayout;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the overloads below accept
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoreStubErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.core_stub_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.core_stub_error, null, false, component);
  }

  @Deprecated
  public static CoreStubErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding that belongs to
    // R.layout.core_stub_error for this view.
    return (CoreStubErrorBinding)ViewDataBinding.bind(component, view, R.layout.core_stub_error);
  }
}
