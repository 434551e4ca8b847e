/*
 * Binding type for the activity_splash layout. Each factory either inflates that layout or wraps
 * an existing view of it, and returns an ActivitySplashBinding. The deprecated overloads take an
 * explicit component. The others substitute DataBindingUtil.getDefaultComponent() and forward to
 * them. The type exposes no view fields of its own.
 */
package com.zallezo.theflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The local field count is passed on unchanged so ViewDataBinding can size its observer slots.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root. Otherwise root only
    // supplies LayoutParams for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
