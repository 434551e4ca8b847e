/*
 * Declares the data binding for the power_adapter_lottery layout, with an ImageView field and a
 * TextView field filled in once by a subclass. The static inflate and bind overloads all resolve
 * to ViewDataBinding's inflateInternal or its three-argument bind with this layout id. Those
 * without a component use DataBindingUtil's default.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final TextView tvLogisticsCopy;

  /**
   * Subclasses pass the located views here; _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  public PowerAdapterLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLottery, TextView tvLogisticsCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLottery = ivLottery;
    this.tvLogisticsCopy = tvLogisticsCopy;
  }

  @NonNull
  public static PowerAdapterLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerAdapterLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.power_adapter_lottery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.power_adapter_lottery, null, false, component);
  }

  public static PowerAdapterLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerAdapterLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Unqualified, this three-argument call resolves to the inherited static ViewDataBinding.bind,
    // not to an overload of this class, whose bind methods take one or two arguments.
    return (PowerAdapterLotteryBinding)bind(component, view, R.layout.power_adapter_lottery);
  }
}
