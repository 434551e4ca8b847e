/*
 * Declares the data binding for the power_adapter_logistics layout: six final view fields set once
 * by a subclass constructor, plus static inflate and bind entry points. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The ones without a component
 * argument fill in DataBindingUtil's default component, so callers normally use the non-deprecated
 * forms.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logisticsPointIcon;

  @NonNull
  public final TextView logisticsDescText;

  @NonNull
  public final TextView logisticsStateText;

  @NonNull
  public final TextView logisticsTimeText;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the view fields are
   * assigned after super returns, so they are still unset while the base constructor runs.
   */
  public PowerAdapterLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logisticsPointIcon, TextView logisticsDescText, TextView logisticsStateText,
      TextView logisticsTimeText, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logisticsPointIcon = logisticsPointIcon;
    this.logisticsDescText = logisticsDescText;
    this.logisticsStateText = logisticsStateText;
    this.logisticsTimeText = logisticsTimeText;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static PowerAdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerAdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerAdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return inflateInternal(inflater, R.layout.power_adapter_logistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerAdapterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.power_adapter_logistics, null, false, component);
  }

  public static PowerAdapterLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerAdapterLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the object returned is the concrete subclass bound
    // to the view.
    return (PowerAdapterLogisticsBinding) ViewDataBinding.bind(component, view, R.layout.power_adapter_logistics);
  }
}
