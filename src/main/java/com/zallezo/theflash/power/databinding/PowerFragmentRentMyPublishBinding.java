/*
 * Declares the view holder for power_fragment_rent_my_publish. The layout holds a title bar with a
 * back button, a refresh layout around the publish list, a spacer view, and two included
 * sub-bindings for the empty state and the error state. It has no bindable variables. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind.
 * Each passes this layout's ID and returns the result cast to this type.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentRentMyPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Child binding for the empty-state include. Its inner views are reached through it rather than
   * through fields on this class.
   */
  @NonNull
  public final PowerRentMyPublishEmptyBinding includeEmpty;

  @NonNull
  public final PowerNetErrorBinding includeError;

  @NonNull
  public final RecyclerView publishRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View gapView;

  /**
   * Stores the passed views unchanged. The concrete subclass supplies them in this parameter order
   * and passes 2 as the local field count, one for each include.
   */
  public PowerFragmentRentMyPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout titleLayout,
      PowerRentMyPublishEmptyBinding includeEmpty, PowerNetErrorBinding includeError,
      ImageView ivBack, RecyclerView publishRecyclerView, SmartRefreshLayout refreshLayout,
      View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.includeEmpty = includeEmpty;
    this.includeError = includeError;
    this.ivBack = ivBack;
    this.publishRecyclerView = publishRecyclerView;
    this.refreshLayout = refreshLayout;
    this.gapView = gapView;
  }

  @NonNull
  public static PowerFragmentRentMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentRentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentRentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout and builds its binding in a single library call. The result type is
    // inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_my_publish, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentRentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attaching turned off.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_rent_my_publish, null, false, component);
  }

  public static PowerFragmentRentMyPublishBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentRentMyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout ID to a subclass of this type.
    return (PowerFragmentRentMyPublishBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_rent_my_publish);
  }
}
