/*
 * Declares the data binding for the power_adapter_rent_comment_empty layout. Its fields are the
 * root ConstraintLayout itself, as rootLayout, and one ImageView. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, supplying
 * DataBindingUtil's default component when none is given.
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

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentCommentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes rootLayout before emptyIcon, the reverse of the field declaration order; the subclass
   * passes the root view as rootLayout.
   */
  public PowerAdapterRentCommentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView emptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyIcon = emptyIcon;
  }

  @NonNull
  public static PowerAdapterRentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerAdapterRentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adds it to root only if attachToRoot is true, and returns
    // the matching binding.
    return inflateInternal(inflater, R.layout.power_adapter_rent_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterRentCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.power_adapter_rent_comment_empty, null, false, component);
  }

  public static PowerAdapterRentCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerAdapterRentCommentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call is the inherited static ViewDataBinding.bind, and the cast expects
    // the view to belong to this layout.
    return (PowerAdapterRentCommentEmptyBinding)bind(component, view, R.layout.power_adapter_rent_comment_empty);
  }
}
