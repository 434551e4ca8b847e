/*
 * Gives typed access to the six views of the power_dialog_appointment layout: a root container, an
 * input field, an icon and three text views. It declares no bindable variables, so after inflate
 * or bind the fields are its whole interface. The public overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerDialogAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The local field count goes straight to the base class; the six views follow in the order the
   * implementing class must supply them.
   */
  public PowerDialogAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etInput, ImageView ivIcon,
      TextView tvAppointment, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.tvAppointment = tvAppointment;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PowerDialogAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToParent through means a true value adds the root to parent during inflation.
   */
  @NonNull
  public static PowerDialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerDialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_appointment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerDialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_appointment, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout rather than creating new views, casting the
   * base-class result to this type.
   */
  public static PowerDialogAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerDialogAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PowerDialogAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.power_dialog_appointment);
  }
}
