/*
 * Declares typed references for the thirteen views of the power_dialog_activator_process layout
 * plus a bindable AddDeviceVm slot, and leaves setViewModel to the implementing subclass. The
 * public inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID. The subclass finds the views, passes them to the constructor in order, and from
 * then on updates them from the view model's observables.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerDialogActivatorProcessBinding extends ViewDataBinding {
  /**
   * A constraint barrier helper rather than a visible widget, exposed so code can reference it
   * like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvActivatorAgain;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Set through setViewModel; in the subclass that call also schedules a rebind so the views pick
   * up the new model's values.
   */
  @Bindable
  public AddDeviceVm mViewModel;

  /**
   * Views are assigned by parameter position, and the subclass passes array slots in this same
   * order, so reordering these parameters without changing those slots would bind the wrong views
   * or fail the casts.
   */
  public PowerDialogActivatorProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CheckBox cbCheck, ConstraintLayout clRoot,
      ImageView ivStatus, ImageView ivClose, LottieAnimationView lottieFirst,
      LottieAnimationView lottieSecond, LinearLayout llContent, TextView tvTitleFirst,
      TextView tvActivatorAgain, TextView tvHome, TextView tvSubtitle, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbCheck = cbCheck;
    this.clRoot = clRoot;
    this.ivStatus = ivStatus;
    this.ivClose = ivClose;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.llContent = llContent;
    this.tvTitleFirst = tvTitleFirst;
    this.tvActivatorAgain = tvActivatorAgain;
    this.tvHome = tvHome;
    this.tvSubtitle = tvSubtitle;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setViewModel(@Nullable AddDeviceVm viewModel);

  @Nullable
  public AddDeviceVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PowerDialogActivatorProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerDialogActivatorProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToParent through means a true value adds the inflated root to parent during
   * inflation.
   */
  @NonNull
  @Deprecated
  public static PowerDialogActivatorProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_activator_process, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerDialogActivatorProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_activator_process, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one.
   */
  public static PowerDialogActivatorProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerDialogActivatorProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PowerDialogActivatorProcessBinding)ViewDataBinding.bind(component, view, R.layout.power_dialog_activator_process);
  }
}
