/*
 * Declares handles for the product screen's list, appointment text and buy button, with static
 * factories that inflate or bind power_fragment_product. No bindable variables are declared, so
 * the binding only gives typed access to views. Inflate overloads without a component fill in the
 * default one, and all of them end in inflateInternal with the fixed layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.theflash.power.R;

public abstract class PowerFragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentText;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is recyclerView, appointmentText, tvBuy, which differs from the field order.
   * Subclasses must follow the parameters.
   */
  public PowerFragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView appointmentText, TextView tvBuy) {
    // Each argument goes to the field of the same name; because appointmentText and tvBuy are both
    // TextView, swapping them at a call site would compile and silently exchange the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentText = appointmentText;
    this.tvBuy = tvBuy;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PowerFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_product, null, false, component);
  }

  public static PowerFragmentProductBinding bind(@NonNull View view) {
    // The view must be the root of an inflated power_fragment_product layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns a general ViewDataBinding.
    return (PowerFragmentProductBinding)bind(component, view, R.layout.power_fragment_product);
  }
}
