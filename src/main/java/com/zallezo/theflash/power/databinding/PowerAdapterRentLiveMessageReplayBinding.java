/*
 * Holds typed view references for the power_adapter_rent_live_message_replay layout. It has ten
 * view fields, set once through the constructor by a concrete subclass. Its inflate and bind
 * factories default the component to DataBindingUtil.getDefaultComponent(), then pass the fixed
 * layout id to ViewDataBinding's inflateInternal or bind. The root layout has no public field
 * here, unlike the non-replay message binding.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.widget.expandabletextview.TailTextview;
import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentLiveMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final StrokeCircleImageView ivHead;

  @NonNull
  public final TailTextview tvLeaveMessage;

  @NonNull
  public final TextView tvName;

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
   * Assigns the ten views without checks, so the argument order must match the field types; the
   * subclass supplies them from its bindings array.
   */
  public PowerAdapterRentLiveMessageReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, StrokeCircleImageView ivHead,
      TailTextview tvLeaveMessage, TextView tvName, TextView tvPublisher, TextView tvTimeOne,
      TextView tvTimeTwo, View viewBg, View viewBottom, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivHead = ivHead;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvName = tvName;
    this.tvPublisher = tvPublisher;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
  }

  @NonNull
  public static PowerAdapterRentLiveMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() via the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attachToRoot and fills in only the default component.
   */
  @NonNull
  public static PowerAdapterRentLiveMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PowerAdapterRentLiveMessageReplayBinding bind(@NonNull View view) {
    // Binds an existing view with the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentLiveMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the next overload, so this layout id decides what is
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_live_message_replay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentLiveMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller controls where the view is
    // added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_live_message_replay, null, false, component);
  }

  @Deprecated
  public static PowerAdapterRentLiveMessageReplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-typed result of ViewDataBinding's protected bind to this class.
    return (PowerAdapterRentLiveMessageReplayBinding)bind(component, view, R.layout.power_adapter_rent_live_message_replay);
  }
}
