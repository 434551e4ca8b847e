/*
 * Declares the typed view holder for the smart device screen. It exposes nineteen non-null views,
 * including a banner, an app bar, a refreshable container, a device RecyclerView, an empty-state
 * image, and several header texts and icons. It also carries a protected bindable DeviceVm. Unlike
 * the two other bindings in this package, which use public fields, the model here is read through
 * getDeviceVm and written through the abstract setDeviceVm. Instances come from the static inflate
 * and bind factories, which pass R.layout.power_fragment_smart_device to ViewDataBinding.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zallezo.theflash.mine.viewmodel.DeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentSmartDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CardView deviceCard;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivAddGun;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView tvChargeAuth;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Protected rather than public, so code outside this package and its subclasses goes through
   * getDeviceVm and setDeviceVm.
   */
  @Bindable
  protected DeviceVm mDeviceVm;

  /**
   * The parameter order differs from the field order; for example, dividerLine is last and
   * tvMessage follows tvChargeAuth. A subclass must pass views by position.
   */
  public PowerFragmentSmartDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerView, ImageView topImage, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, CardView deviceCard,
      RecyclerView deviceList, ImageView ivEmpty, AppCompatImageView ivAddGun,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, SmartRefreshLayout refreshLayout,
      AppBarLayout appBarLayout, AppCompatTextView actionText, AppCompatTextView tvChargeAuth,
      TextView tvMessage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      View dividerLine) {
    // mDeviceVm is not set here and stays null until setDeviceVm runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment pairs a parameter with its same-named field, so the positional order matters
    // only to callers.
    this.bannerView = bannerView;
    this.topImage = topImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.deviceCard = deviceCard;
    this.dividerLine = dividerLine;
    this.tvMessage = tvMessage;
    this.deviceList = deviceList;
    this.ivEmpty = ivEmpty;
    this.ivAddGun = ivAddGun;
    this.actionText = actionText;
    this.secondIcon = secondIcon;
    this.tvChargeAuth = tvChargeAuth;
    this.appBarLayout = appBarLayout;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates without a parent, using the overload that passes null root, false attachToRoot and
   * the default component.
   */
  @NonNull
  public static PowerFragmentSmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, LayoutInflater applies root's layout params, and attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static PowerFragmentSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates power_fragment_smart_device and returns that layout's binding,
    // typed through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_smart_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_smart_device, null, false, component);
  }

  /**
   * Binds an already inflated power_fragment_smart_device tree with the default component.
   */
  public static PowerFragmentSmartDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentSmartDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from ViewDataBinding.bind is cast to this layout's class.
    return (PowerFragmentSmartDeviceBinding)ViewDataBinding.bind(component, view, R.layout.power_fragment_smart_device);
  }

  @Nullable
  public DeviceVm getDeviceVm() {
    // Returns mDeviceVm, or null if setDeviceVm has not run.
    return mDeviceVm;
  }

  /**
   * Subclasses store the model and decide how its change reaches the views.
   */
  public abstract void setDeviceVm(@Nullable DeviceVm deviceVm);
}
