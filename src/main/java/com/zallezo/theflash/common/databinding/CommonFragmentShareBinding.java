/*
 * Holds typed handles to the views of common_fragment_share, plus static factories that inflate or
 * bind that layout. The layout has no variables, so the binding only gives access to the views.
 * Overloads without a component forward to the ones using DataBindingUtil's default component,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.common_fragment_share.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public abstract class CommonFragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPengyouquan;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final TextView ttvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWeixin;

  public CommonFragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoments, ImageView ivWeibo, ImageView ivWeixin, TextView ttvTitle,
      TextView tvCancel, TextView tvMoments, TextView tvWeibo, TextView tvWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ivMoments parameter is stored in ivPengyouquan. The subclass fills it from the view with
    // id iv_pengyouquan.
    this.ivPengyouquan = ivMoments;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
    this.ttvTitle = ttvTitle;
    this.tvCancel = tvCancel;
    this.tvMoments = tvMoments;
    this.tvWeibo = tvWeibo;
    this.tvWeixin = tvWeixin;
  }

  @NonNull
  public static CommonFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id determines which binding inflateInternal builds, so it must stay
    // R.layout.common_fragment_share for the result to be this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is not attached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_share, null, false, bindingComponent);
  }

  public static CommonFragmentShareBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentShareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id makes bind return this binding type.
    return (CommonFragmentShareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_fragment_share);
  }
}
