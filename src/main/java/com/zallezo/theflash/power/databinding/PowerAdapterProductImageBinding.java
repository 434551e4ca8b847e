/*
 * Declares the data binding for the power_adapter_product_image layout, which exposes one
 * ImageView, image. Its static inflate and bind overloads pass this layout id to ViewDataBinding's
 * inflateInternal or bind. The overloads without a component substitute DataBindingUtil's default
 * one.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The field name image differs from the layout id iv_images that the subclass maps to it.
   */
  public PowerAdapterProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static PowerAdapterProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerAdapterProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the binding for the new view.
    return inflateInternal(inflater, R.layout.power_adapter_product_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.power_adapter_product_image, null, false, component);
  }

  public static PowerAdapterProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerAdapterProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is the inherited static ViewDataBinding method; its result is cast
    // to this type.
    return (PowerAdapterProductImageBinding)bind(component, view, R.layout.power_adapter_product_image);
  }
}
