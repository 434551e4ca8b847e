/*
 * Declares the typed view handles and the OrderBean variable for the common_fragment_service
 * layout, along with static factories that inflate or bind that layout. Each overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.common_fragment_service,
 * which returns the concrete subclass that fills the fields. setOrderBean is left to that
 * subclass, which decides how a new bean triggers a rebind, while getOrderBean only returns the
 * stored field.
 */
package com.zallezo.theflash.common.databinding;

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

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.common.R;
import com.zallezo.theflash.common.bean.OrderBean;
import com.zallezo.theflash.common.widget.OrderTimeView;

public abstract class CommonFragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarInfo;

  @NonNull
  public final ConstraintLayout clMenuInfo;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivServiceComplete;

  @NonNull
  public final OrderTimeView orderTimeView;

  @NonNull
  public final ToolbarTitleView toolbar;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleteHint;

  @NonNull
  public final TextView tvCompleteServer;

  /**
   * Holds the bean the views are drawn from. It stays null until setOrderBean runs, and
   * executeBindings reads it once per pass.
   */
  @Bindable
  public OrderBean mOrderBean;

  /**
   * The views arrive as arguments so each final field is assigned exactly once. _localFieldCount
   * tells ViewDataBinding how many observable fields to track; the subclass passes 0.
   */
  public CommonFragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarInfo, ConstraintLayout clMenuInfo, ConstraintLayout clOrderInfo,
      ConstraintLayout rootLayout, ImageView ivPhone, ImageView ivServiceComplete,
      OrderTimeView orderTimeView, ToolbarTitleView toolbar, TextView tvPlate, TextView tvOrderNo,
      TextView tvStartAddress, TextView tvDriverName, TextView tvDistance, TextView tvEndAddress,
      TextView tvPrice, TextView tvComplete, TextView tvCompleteHint, TextView tvCompleteServer) {
    // The super call must come first. The final view fields can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarInfo = clCarInfo;
    this.clMenuInfo = clMenuInfo;
    this.clOrderInfo = clOrderInfo;
    this.rootLayout = rootLayout;
    this.ivPhone = ivPhone;
    this.ivServiceComplete = ivServiceComplete;
    this.orderTimeView = orderTimeView;
    this.toolbar = toolbar;
    this.tvPlate = tvPlate;
    this.tvOrderNo = tvOrderNo;
    this.tvStartAddress = tvStartAddress;
    this.tvDriverName = tvDriverName;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvPrice = tvPrice;
    this.tvComplete = tvComplete;
    this.tvCompleteHint = tvCompleteHint;
    this.tvCompleteServer = tvCompleteServer;
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1 and requests a rebind, so the views catch up
   * on the next pass rather than at once.
   */
  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static CommonFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies the layout params,
    // and true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding class inflateInternal builds. The result is returned as
    // this type, so the layout and the binding must stay paired.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params; the caller adds it to a parent later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_service, null, false, bindingComponent);
  }

  public static CommonFragmentServiceBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from common_fragment_service instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed in makes ViewDataBinding.bind produce this
    // binding type.
    return (CommonFragmentServiceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_fragment_service);
  }
}
