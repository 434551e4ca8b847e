/*
 * Declares the data-binding holder for the network-error layout: four public view fields and
 * static factories that inflate or bind R.layout.common_net_error. The non-deprecated factories
 * pass DataBindingUtil's default component on to the deprecated overloads, which delegate to
 * ViewDataBinding. The class is abstract, so the object returned is always an instance of a
 * subclass.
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

public abstract class CommonNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView powerText15;

  @NonNull
  public final TextView powerText16;

  @NonNull
  public final TextView tvRetry;

  /**
   * A subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields that subclass tracks, and it goes straight to ViewDataBinding.
   */
  public CommonNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView powerText15, TextView powerText16, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.powerText15 = powerText15;
    this.powerText16 = powerText16;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static CommonNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default has been set, which is why component is
    // nullable in every overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonNetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_net_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_net_error, null, false, component);
  }

  @Deprecated
  public static CommonNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding that belongs to
    // R.layout.common_net_error for this view.
    return (CommonNetErrorBinding)ViewDataBinding.bind(component, view, R.layout.common_net_error);
  }
}
