/*
 * Holds typed references to the views of the power_adapter_rent_live_message layout for the data
 * binding runtime. Each view arrives through the constructor from a concrete subclass and is kept
 * in a final field. The static factories either inflate the layout or bind an existing view. The
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent() into the deprecated overloads,
 * which hand the fixed layout id to ViewDataBinding.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.widget.expandabletextview.TailTextview;
import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentLiveMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StrokeCircleImageView ivHead;

  @NonNull
  public final RecyclerView rvLeaveReplay;

  @NonNull
  public final TextView tvExpandMessage;

  @NonNull
  public final TailTextview tvLeaveMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackMessage;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeTwo;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  /**
   * Stores the views exactly as given, with no null check, so the caller must pass them in this
   * parameter order. _localFieldCount goes to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  public PowerAdapterRentLiveMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout rootLayout,
      StrokeCircleImageView ivHead, RecyclerView rvLeaveReplay, TextView tvExpandMessage,
      TailTextview tvLeaveMessage, TextView tvName, TextView tvPackMessage, TextView tvPublisher,
      TextView tvTimeOne, TextView tvTimeTwo, View viewBg, View viewBottom, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.ivHead = ivHead;
    this.rvLeaveReplay = rvLeaveReplay;
    this.tvExpandMessage = tvExpandMessage;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvName = tvName;
    this.tvPackMessage = tvPackMessage;
    this.tvPublisher = tvPublisher;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
  }

  @NonNull
  public static PowerAdapterRentLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component to the deprecated overload, so
    // both entry points inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged, so the caller decides whether the inflated view
   * joins root; only the component is defaulted.
   */
  @NonNull
  public static PowerAdapterRentLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PowerAdapterRentLiveMessageBinding bind(@NonNull View view) {
    // Binds an existing view using the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for this one layout;
    // inflateInternal's generic return gives the typed result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_live_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the view is not attached and gets no layout params from a
    // container; the caller adds it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_live_message, null, false, component);
  }

  @Deprecated
  public static PowerAdapterRentLiveMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's protected bind returns the base type, so the cast narrows it. The cast
    // holds because the runtime creates the binding registered for this layout id.
    return (PowerAdapterRentLiveMessageBinding)bind(component, view, R.layout.power_adapter_rent_live_message);
  }
}
