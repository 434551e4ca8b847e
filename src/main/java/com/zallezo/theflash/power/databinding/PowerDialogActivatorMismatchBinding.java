/*
 * Declares the view references and view-model slot for the power_dialog_activator_mismatch layout,
 * leaving variable handling to a subclass such as PowerDialogActivatorMismatchBindingImpl. Each
 * public inflate and bind overload fills in DataBindingUtil's default component and forwards to an
 * overload that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID. The subclass resolves the views and passes them to the constructor, after which the view
 * fields never change.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerDialogActivatorMismatchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSure;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final ImageView powerImageview;

  @NonNull
  public final TextView powerTextview15;

  @NonNull
  public final TextView powerTextview16;

  @NonNull
  public final TextView powerTextview17;

  @NonNull
  public final TextView powerTextview4;

  @NonNull
  public final TextView tvActivatorAgain;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSureHint;

  /**
   * Holds the model last stored by setViewModel; getViewModel reads it back, and it stays null
   * until one is set.
   */
  @Bindable
  public AddDeviceVm mViewModel;

  /**
   * Arguments are assigned by position, so a caller must pass the views in exactly this order;
   * swapping two TextViews would still compile and bind the wrong widgets.
   */
  public PowerDialogActivatorMismatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSure, ConstraintLayout clRoot, LinearLayout llSure,
      ImageView powerImageview, TextView powerTextview15, TextView powerTextview16,
      TextView powerTextview17, TextView powerTextview4, TextView tvActivatorAgain, TextView tvHome,
      TextView tvSureHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSure = cbSure;
    this.clRoot = clRoot;
    this.llSure = llSure;
    this.powerImageview = powerImageview;
    this.powerTextview15 = powerTextview15;
    this.powerTextview16 = powerTextview16;
    this.powerTextview17 = powerTextview17;
    this.powerTextview4 = powerTextview4;
    this.tvActivatorAgain = tvActivatorAgain;
    this.tvHome = tvHome;
    this.tvSureHint = tvSureHint;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddDeviceVm viewModel);

  @Nullable
  public AddDeviceVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PowerDialogActivatorMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToParent through, so with true the layout is added to parent as part of
   * inflation.
   */
  @NonNull
  public static PowerDialogActivatorMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerDialogActivatorMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_activator_mismatch, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerDialogActivatorMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_activator_mismatch, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout rather than inflating a new one.
   */
  public static PowerDialogActivatorMismatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerDialogActivatorMismatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PowerDialogActivatorMismatchBinding)ViewDataBinding.bind(component, view, R.layout.power_dialog_activator_mismatch);
  }
}
