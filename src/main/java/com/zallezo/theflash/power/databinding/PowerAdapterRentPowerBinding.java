/*
 * Declares the data-binding type for the power_adapter_rent_power layout and exposes six of its
 * child views as final fields filled by the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID. When no
 * component is given, they pass DataBindingUtil's default component. The library creates the
 * concrete binding instance, and these methods return it as this type.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentPowerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPower;

  @NonNull
  public final Group groupOption;

  @NonNull
  public final ImageView ivPowerAdd;

  @NonNull
  public final ImageView ivPowerReduce;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * callbacks. The view arguments arrive already resolved from the inflated tree.
   */
  public PowerAdapterRentPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPower, Group groupOption, ImageView ivPowerAdd, ImageView ivPowerReduce,
      TextView tvColor, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPower = etPower;
    this.groupOption = groupOption;
    this.ivPowerAdd = ivPowerAdd;
    this.ivPowerReduce = ivPowerReduce;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
  }

  @NonNull
  public static PowerAdapterRentPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerAdapterRentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike a plain view binding, attaching to the parent is left to inflateInternal, which
    // receives attachToParent directly.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_power, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_power, null, false, component);
  }

  public static PowerAdapterRentPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PowerAdapterRentPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library check the view and produce the binding class that belongs to
    // this layout.
    return (PowerAdapterRentPowerBinding) ViewDataBinding.bind(component, view, R.layout.power_adapter_rent_power);
    }
}
