/*
 * Declares the typed view holder for the BLE scan layout. It exposes eighteen non-null view
 * references and one bindable AddDeviceVm. Instances normally come from the static inflate or bind
 * factories, which pass R.layout.power_fragment_scan_ble to ViewDataBinding. ViewDataBinding then
 * builds the concrete subclass, and that subclass fills the constructor. The view model setter is
 * abstract, so storing and propagating the variable is left to that subclass; the getter simply
 * returns the public field.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentScanBleBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bleScanAnimation;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView outdoorPowerText;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final RecyclerView manualAddList;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView warnIcon;

  @NonNull
  public final TextView warnOperateText;

  @NonNull
  public final TextView warnInfoText;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView scanHintText;

  @NonNull
  public final TextView scanDeviceHintText;

  @NonNull
  public final RecyclerView rlScanDevice;

  @NonNull
  public final LottieAnimationView smaleBleScanAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addDeviceText;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ToolbarTitleView titleBar;

  @Bindable
  public AddDeviceVm addDeviceVm;

  /**
   * Receives every view already located by the subclass and stores each in its final field. The
   * parameters are grouped by view type, so rootLayout comes first and warnOperateText last, which
   * differs from the field order. Arguments are therefore matched by position, not by field.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public PowerFragmentScanBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView bleScanAnimation,
      LottieAnimationView smaleBleScanAnimation, ImageView warnIcon, View line,
      LinearLayout bottomLayout, LinearLayout hintLayout, NestedScrollView rootScrollView,
      RecyclerView manualAddList, RecyclerView rlScanDevice, ToolbarTitleView titleBar,
      TextView addDeviceText, TextView manualText, TextView outdoorPowerText,
      TextView scanDeviceHintText, TextView scanHintText, TextView warnInfoText,
      TextView warnOperateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleScanAnimation = bleScanAnimation;
    this.bottomLayout = bottomLayout;
    this.outdoorPowerText = outdoorPowerText;
    this.manualText = manualText;
    this.manualAddList = manualAddList;
    this.line = line;
    this.warnIcon = warnIcon;
    this.warnOperateText = warnOperateText;
    this.warnInfoText = warnInfoText;
    this.hintLayout = hintLayout;
    this.scanHintText = scanHintText;
    this.scanDeviceHintText = scanDeviceHintText;
    this.rlScanDevice = rlScanDevice;
    this.smaleBleScanAnimation = smaleBleScanAnimation;
    this.rootLayout = rootLayout;
    this.addDeviceText = addDeviceText;
    this.rootScrollView = rootScrollView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates without a parent through the two-argument overload, which passes null root and false
   * attachToRoot, using the process-wide default binding component.
   */
  @NonNull
  public static PowerFragmentScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a non-null root supplies layout params for the inflated view, and
   * attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static PowerFragmentScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates power_fragment_scan_ble and returns the binding created for that
    // layout; its generic return type lets it come back as this class without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_scan_ble, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_scan_ble, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from power_fragment_scan_ble, using the default
   * binding component.
   */
  public static PowerFragmentScanBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentScanBleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this
    // layout's class.
    return (PowerFragmentScanBleBinding)ViewDataBinding.bind(component, view, R.layout.power_fragment_scan_ble);
  }

  @Nullable
  public AddDeviceVm getAddDeviceVm() {
    return addDeviceVm;
  }

  /**
   * Each subclass decides whether setting the variable marks bindings dirty and requests a rebind.
   */
  public abstract void setAddDeviceVm(@Nullable AddDeviceVm addDeviceVm);
}
