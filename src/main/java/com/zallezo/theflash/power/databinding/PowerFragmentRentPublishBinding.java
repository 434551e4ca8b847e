/*
 * Declares the view holder for power_fragment_rent_publish. The layout holds a title bar with a
 * back button, a title text and a publish text, a recycler view, a view pager and a spacer view.
 * It has no included layouts and no bindable variables, so the class is a plain set of final view
 * references. The inflate overloads funnel into ViewDataBinding.inflateInternal and the bind
 * overloads into ViewDataBinding.bind. Each passes this layout's ID and casts the result to this
 * type.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallezo.theflash.power.R;

public abstract class PowerFragmentRentPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RecyclerView rentRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final View gapView;

  @NonNull
  public final ViewPager rentViewPager;

  /**
   * Keeps the views that the subclass located. The subclass passes 0 as the local field count
   * because nothing here is observed.
   */
  public PowerFragmentRentPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout titleLayout, ImageView ivBack,
      RecyclerView rentRecyclerView, TextView titleText, TextView tvPublish, View gapView,
      ViewPager rentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.rentRecyclerView = rentRecyclerView;
    this.titleText = titleText;
    this.tvPublish = tvPublish;
    this.gapView = gapView;
    this.rentViewPager = rentViewPager;
  }

  @NonNull
  public static PowerFragmentRentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentRentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout and builds its binding in a single library call. The result type is
    // inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_publish, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentRentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attaching turned off.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_publish, null, false, component);
  }

  public static PowerFragmentRentPublishBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout ID to a subclass of this type.
    return (PowerFragmentRentPublishBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_rent_publish);
  }
}
