/*
 * Gives typed access to the views of the core_base_layout layout: two FrameLayouts and six
 * ViewStubProxy wrappers, for the title bar, content, custom, empty, error and loading stubs.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.core_base_layout,
 * and both bind overloads end in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * subclass the data binding library maps to that layout id.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zallezo.core.R;

public abstract class CoreBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ViewStubProxy stubContent;

  @NonNull
  public final ViewStubProxy stubCustom;

  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final ViewStubProxy stubError;

  @NonNull
  public final ViewStubProxy stubLoading;

  @NonNull
  public final ViewStubProxy stubTitlebar;

  /**
   * Subclasses call this with the views already located. _localFieldCount goes unchanged to
   * ViewDataBinding, and the final fields keep the same view objects for the life of the binding.
   */
  public CoreBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentWrap, FrameLayout rootLayout, ViewStubProxy stubContent,
      ViewStubProxy stubCustom, ViewStubProxy stubEmpty, ViewStubProxy stubError,
      ViewStubProxy stubLoading, ViewStubProxy stubTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWrap = contentWrap;
    this.rootLayout = rootLayout;
    this.stubContent = stubContent;
    this.stubCustom = stubCustom;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.stubTitlebar = stubTitlebar;
  }

  @NonNull
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater uses root for layout parameters, and the new view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.core_base_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoreBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.core_base_layout, null, false, component);
  }

  public static CoreBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from core_base_layout, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (CoreBaseLayoutBinding)ViewDataBinding.bind(component, view, R.layout.core_base_layout);
  }
}
