/*
 * Exposes the rent hire layout's three included bindings, its RentTimeView and its publish text as
 * typed fields, with static inflate and bind entry points for power_fragment_rent_hire. Each
 * overload ends in ViewDataBinding with that layout id, using DataBindingUtil's default component
 * when none is passed. The concrete subclass supplies the views.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.widget.RentTimeView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentRentHireBinding extends ViewDataBinding {
  /**
   * includeLocation, money and power are nested bindings; the views inside each include are
   * reached through their fields.
   */
  @NonNull
  public final PowerIncludeRentLocationSelectBinding includeLocation;

  @NonNull
  public final PowerIncludeRentMoneyBinding money;

  @NonNull
  public final PowerIncludeRentPowerBinding power;

  @NonNull
  public final RentTimeView rentTimeSelect;

  @NonNull
  public final TextView tvPublish;

  /**
   * Takes power before money, the reverse of the field order; the subclass passes slot 3 as power
   * and slot 4 as money, with 3 as the local field count.
   */
  public PowerFragmentRentHireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerIncludeRentLocationSelectBinding includeLocation,
      PowerIncludeRentPowerBinding power, PowerIncludeRentMoneyBinding money,
      RentTimeView rentTimeSelect, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLocation = includeLocation;
    this.money = money;
    this.power = power;
    this.rentTimeSelect = rentTimeSelect;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static PowerFragmentRentHireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // power_fragment_rent_hire.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_hire, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_hire, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from power_fragment_rent_hire.
   */
  public static PowerFragmentRentHireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentHireBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id, so the cast matches this class.
    return (PowerFragmentRentHireBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_rent_hire);
  }
}
