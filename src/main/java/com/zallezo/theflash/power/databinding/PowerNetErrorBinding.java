/*
 * Declares the views of power_net_error for the data-binding runtime: a ConstraintLayout plus a
 * first text, a second text and a retry text. The static bind and inflate overloads pass to
 * ViewDataBinding with the default component or a given one. The runtime creates the concrete
 * subclass, which supplies the views to the constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

/**
 * Abstract data-binding base for power_net_error, exposing the ConstraintLayout errorLayout and
 * three text views.
 */
public abstract class PowerNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView tvRetry;

  public PowerNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorLayout, TextView textFirst, TextView textSecond, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.tvRetry = tvRetry;
  }

  public static PowerNetErrorBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // A runtime-checked cast that holds only if power_net_error maps to a PowerNetErrorBinding
    // subclass; otherwise it throws ClassCastException.
    return (PowerNetErrorBinding)ViewDataBinding.bind(component, view, R.layout.power_net_error);
  }

  @NonNull
  public static PowerNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params and receives the tree if attachToRoot is true; the
    // result type is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_net_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_net_error, null, false, component);
  }
}
