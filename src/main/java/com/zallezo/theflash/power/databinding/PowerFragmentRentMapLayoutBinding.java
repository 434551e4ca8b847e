/*
 * Declares the view holder for power_fragment_rent_map_layout, plus one bindable MapVM variable.
 * The layout holds a title bar with a back button, a map view, two recycler views, a positioning
 * button, a publish text, a spacer view and two included sub-layouts. The static inflate overloads
 * end in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind. Each
 * passes this layout's resource ID and returns the result as this type. The setter for the
 * variable is abstract, so a subclass decides how a new MapVM is stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.zallezo.theflash.mine.viewmodel.MapVM;
import com.zallezo.theflash.power.R;

/**
 * Binding for power_fragment_rent_map_layout. All view fields are final and set once in the
 * constructor. includeEmptyData is a plain ViewBinding, while includeError is a ViewDataBinding.
 */
public abstract class PowerFragmentRentMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final PowerFragmentRentMapEmptyLayoutBinding includeEmptyData;

  @NonNull
  public final PowerNetErrorBinding includeError;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rentPositioning;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final RecyclerView rentTypeRecycle;

  @NonNull
  public final View gapView;

  /**
   * Holds the last MapVM given to setMapVm. getMapVm returns it, and it is null until one is set.
   */
  @Bindable
  public MapVM mMapVm;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells the base class how
   * many observed fields to track; the concrete subclass in this package passes 1, for
   * includeError.
   */
  public PowerFragmentRentMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleLayout, PowerFragmentRentMapEmptyLayoutBinding includeEmptyData,
      PowerNetErrorBinding includeError, ImageView ivBack, TextureMapView mapView,
      RecyclerView recyclerView, ImageView rentPositioning, RecyclerView rentTypeRecycle,
      TextView tvPublish, View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.includeEmptyData = includeEmptyData;
    this.includeError = includeError;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.rentPositioning = rentPositioning;
    this.rentTypeRecycle = rentTypeRecycle;
    this.tvPublish = tvPublish;
    this.gapView = gapView;
  }

  /**
   * Callers can reach this setter directly, or through setVariable with BR.thirdBindingId on the
   * concrete subclass.
   */
  public abstract void setMapVm(@Nullable MapVM mapVm);

  @Nullable
  public MapVM getMapVm() {
    return mMapVm;
  }

  @NonNull
  public static PowerFragmentRentMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the three-argument form below, but with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentRentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding in a single library call. The generic return type
    // of inflateInternal is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_map_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentRentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with a null parent and attaching turned off.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_map_layout, null, false, component);
  }

  public static PowerFragmentRentMapLayoutBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces a binding for the given layout ID. The cast assumes that
    // layout resolves to this class.
    return (PowerFragmentRentMapLayoutBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_rent_map_layout);
  }
}
