/*
 * Declares the typed view holder for the device settings layout. It holds twenty non-null view
 * references and one bindable DeviceVm. The root ConstraintLayout is not exposed here;
 * PowerFragmentSettingBindingImpl keeps it privately. The static inflate and bind factories route
 * through ViewDataBinding with R.layout.power_fragment_setting, while the subclass supplies the
 * views and implements setDeviceVm. In PowerFragmentSettingBindingImpl, setDeviceVm also schedules
 * a rebind so the device texts refresh.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.viewmodel.DeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView deviceStatusText;

  @NonNull
  public final Switch buzzerSwitch;

  @NonNull
  public final Switch messageSwitch;

  @NonNull
  public final TextView buzzerLabelText;

  @NonNull
  public final TextView cancelBindText;

  @NonNull
  public final TextView devicesNameText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView otaUpdateText;

  @NonNull
  public final TextView deviceModelText;

  @NonNull
  public final TextView screenOffText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView liveInfoText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView waitTimeText;

  @NonNull
  public final ToolbarTitleView titleBar;

  @Bindable
  public DeviceVm deviceVm;

  /**
   * Parameters are grouped by type, with titleBar placed between the switches and the text views,
   * which differs from the field order. Callers must therefore match arguments by position. The
   * root layout is not a parameter.
   */
  public PowerFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, View secondDividerView, NestedScrollView scrollRoot,
      TextView deviceStatusText, Switch buzzerSwitch, Switch messageSwitch,
      ToolbarTitleView titleBar,
      TextView buzzerLabelText, TextView cancelBindText, TextView devicesNameText,
      TextView helperText, TextView notificationText, TextView otaUpdateText,
      TextView deviceModelText, TextView screenOffText, TextView serviceText,
      TextView deviceIdText, TextView liveInfoText, TextView deviceNameText, TextView waitTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.secondDividerView = secondDividerView;
    this.scrollRoot = scrollRoot;
    this.deviceStatusText = deviceStatusText;
    this.buzzerSwitch = buzzerSwitch;
    this.messageSwitch = messageSwitch;
    this.buzzerLabelText = buzzerLabelText;
    this.cancelBindText = cancelBindText;
    this.devicesNameText = devicesNameText;
    this.helperText = helperText;
    this.notificationText = notificationText;
    this.otaUpdateText = otaUpdateText;
    this.deviceModelText = deviceModelText;
    this.screenOffText = screenOffText;
    this.serviceText = serviceText;
    this.deviceIdText = deviceIdText;
    this.liveInfoText = liveInfoText;
    this.deviceNameText = deviceNameText;
    this.waitTimeText = waitTimeText;
    this.titleBar = titleBar;
  }

  /**
   * Inflates without a parent, through the overload that passes null root and false attachToRoot,
   * with the default binding component.
   */
  @NonNull
  public static PowerFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, LayoutInflater applies root's layout params to the inflated view, and
   * attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static PowerFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates power_fragment_setting and returns the binding for that layout; the
    // generic return type lets it come back as this class without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_setting, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from power_fragment_setting, using the default
   * component.
   */
  public static PowerFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast to this layout's class.
    return (PowerFragmentSettingBinding)ViewDataBinding.bind(component, view, R.layout.power_fragment_setting);
  }

  @Nullable
  public DeviceVm getDeviceVm() {
    return deviceVm;
  }

  /**
   * In PowerFragmentSettingBindingImpl this marks the deviceVm dirty bit, notifies listeners and
   * requests a rebind, so the next pass re-reads every bound text.
   */
  public abstract void setDeviceVm(@Nullable DeviceVm deviceVm);
}
