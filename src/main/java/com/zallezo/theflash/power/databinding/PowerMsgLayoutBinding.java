/*
 * Declares the views of power_msg_layout for the data-binding runtime: an outer LinearLayout, left
 * and right images, and texts for content, count, connect and time. The static bind and inflate
 * overloads pass through to ViewDataBinding with either the default component or one the caller
 * gives. The fields are final and set once by the constructor, which subclasses call with the
 * views already found.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

/**
 * Abstract data-binding base for power_msg_layout. ViewDataBinding builds the concrete subclass
 * mapped to this llRoot ID, which is why each factory casts.
 */
public abstract class PowerMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  public PowerMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llRoot, TextView tvConnect,
      TextView tvContent, TextView tvCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.tvConnect = tvConnect;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  public static PowerMsgLayoutBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for R.layout.power_msg_layout; the
    // cast is checked at runtime and holds only if that registration produces a
    // PowerMsgLayoutBinding.
    return (PowerMsgLayoutBinding)ViewDataBinding.bind(component, view, R.layout.power_msg_layout);
  }

  @NonNull
  public static PowerMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this llRoot ID yields a PowerMsgLayoutBinding. Any other binding type would
    // throw ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_msg_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned binding's root has no parent layout params
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_msg_layout, null, false, component);
  }
}
