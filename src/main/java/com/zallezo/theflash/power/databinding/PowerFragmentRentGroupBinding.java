/*
 * Declares handles for the group rental form: two included sub-bindings for location selection and
 * group power, a rental time view and a publish button. Static factories inflate or bind
 * power_fragment_rent_group; overloads without a component fill in the default one and all end in
 * inflateInternal with that layout id. The subclass wires the included bindings so they refresh
 * along with this one.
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

public abstract class PowerFragmentRentGroupBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final PowerIncludeRentGroupPowerBinding groupPower;

  @NonNull
  public final PowerIncludeRentLocationSelectBinding includeLocation;

  @NonNull
  public final RentTimeView rentTimeView;

  @NonNull
  public final TextView tvPublish;

  /**
   * includeLocation comes before groupPower here, unlike the field order. Subclasses must pass them
   * in this order.
   */
  public PowerFragmentRentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerIncludeRentLocationSelectBinding includeLocation,
      PowerIncludeRentGroupPowerBinding groupPower, RentTimeView rentTimeView,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPower = groupPower;
    this.includeLocation = includeLocation;
    this.rentTimeView = rentTimeView;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static PowerFragmentRentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_group, null, false, component);
  }

  public static PowerFragmentRentGroupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated power_fragment_rent_group layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns a general ViewDataBinding.
    return (PowerFragmentRentGroupBinding)bind(component, view, R.layout.power_fragment_rent_group);
  }
}
