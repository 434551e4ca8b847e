/*
 * Exposes the rent group edit layout's two included bindings, its toolbar, scroll body,
 * RentTimeView, publish text and top background as typed fields. Static inflate and bind entry
 * points are provided for power_fragment_rent_group_edit. Every overload reaches ViewDataBinding
 * with that layout id, using DataBindingUtil's default component when none is given. The concrete
 * subclass finds the views and hands them to the constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.widget.RentTimeView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentRentGroupEditBinding extends ViewDataBinding {
  /**
   * groupPower and includeLocation are nested bindings for included layouts; the views inside each
   * include are reached through their own fields.
   */
  @NonNull
  public final PowerIncludeRentGroupPowerBinding groupPower;

  @NonNull
  public final PowerIncludeRentLocationSelectBinding includeLocation;

  @NonNull
  public final RentTimeView rentTimeSelect;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final View viewTopBg;

  /**
   * Includes arrive as includeLocation then groupPower, the reverse of the field
   * order. The subclass passes slot 2 then slot 3 in this order.
   */
  public PowerFragmentRentGroupEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PowerIncludeRentLocationSelectBinding includeLocation,
      PowerIncludeRentGroupPowerBinding groupPower, RentTimeView rentTimeSelect,
      ScrollView svBody, ToolbarTitleView titleBar, TextView tvPublish, View viewTopBg) {
    // The subclass passes 2 as _localFieldCount, one observed field per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPower = groupPower;
    this.includeLocation = includeLocation;
    this.rentTimeSelect = rentTimeSelect;
    this.svBody = svBody;
    this.titleBar = titleBar;
    this.tvPublish = tvPublish;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static PowerFragmentRentGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds because inflateInternal builds the binding registered for
    // power_fragment_rent_group_edit.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_group_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_group_edit, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from power_fragment_rent_group_edit.
   */
  public static PowerFragmentRentGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id, so the cast matches this class.
    return (PowerFragmentRentGroupEditBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_rent_group_edit);
  }
}
