/*
 * Exposes the views of the rent group detail layout as typed final fields, with static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with the layout resource
 * power_fragment_rent_group_detail. When the caller gives no component, DataBindingUtil's default
 * component is filled in. The concrete subclass finds the views and hands them to the constructor
 * already cast.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.widget.RentTimeView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentRentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPowerHasSelect;

  @NonNull
  public final ConstraintLayout clPowerNeed;

  @NonNull
  public final ConstraintLayout clPowerNeedSelect;

  /**
   * A nested binding for an included layout, not a View; the views inside the include are reached
   * through its own fields.
   */
  @NonNull
  public final PowerIncludeRentLocationDetailBinding locationDetail;

  @NonNull
  public final RentTimeView rentTimeSelect;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView powerHasText;

  @NonNull
  public final TextView powerHasSelectText;

  @NonNull
  public final TextView tvPowerHasTitle;

  @NonNull
  public final TextView powerNeedText;

  @NonNull
  public final TextView powerNeedSelectText;

  @NonNull
  public final TextView tvPowerNeedTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * The subclass decides which view lands in which parameter. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track, and the subclass passes 1 for the
   * single include.
   */
  public PowerFragmentRentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPowerHasSelect, ConstraintLayout clPowerNeed,
      ConstraintLayout clPowerNeedSelect, PowerIncludeRentLocationDetailBinding locationDetail,
      RentTimeView rentTimeSelect, ScrollView svBody, ToolbarTitleView titleBar, TextView tvEdit,
      TextView tvEnd, TextView powerHasText, TextView powerHasSelectText, TextView tvPowerHasTitle,
      TextView powerNeedText, TextView powerNeedSelectText, TextView tvPowerNeedTitle, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPowerHasSelect = clPowerHasSelect;
    this.clPowerNeed = clPowerNeed;
    this.clPowerNeedSelect = clPowerNeedSelect;
    this.locationDetail = locationDetail;
    this.rentTimeSelect = rentTimeSelect;
    this.svBody = svBody;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.tvEnd = tvEnd;
    this.powerHasText = powerHasText;
    this.powerHasSelectText = powerHasSelectText;
    this.tvPowerHasTitle = tvPowerHasTitle;
    this.powerNeedText = powerNeedText;
    this.powerNeedSelectText = powerNeedSelectText;
    this.tvPowerNeedTitle = tvPowerNeedTitle;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static PowerFragmentRentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a container; use the three-argument form when a parent exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root, and the returned binding still
    // describes the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the cast to this type holds because inflateInternal builds the
    // binding registered for power_fragment_rent_group_detail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_group_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerFragmentRentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_group_detail, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from power_fragment_rent_group_detail.
   */
  public static PowerFragmentRentGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id given here, which is why the cast
    // matches this class.
    return (PowerFragmentRentGroupDetailBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_rent_group_detail);
  }
}
