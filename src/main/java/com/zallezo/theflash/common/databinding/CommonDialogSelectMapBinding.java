/*
 * Abstract data binding for the common_dialog_select_map layout, exposing three AppCompatTextView
 * fields that a subclass supplies through the constructor. The two-argument and one-argument
 * factories fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads inflate or bind R.layout.common_dialog_select_map through ViewDataBinding and
 * return the matching binding.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public abstract class CommonDialogSelectMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView tvBaiduMap;

  @NonNull
  public final AppCompatTextView tvGaoDeMap;

  /**
   * Takes btnCancel, tvBaiduMap, then tvGaoDeMap; because all three have the same type, an
   * argument out of order still compiles but attaches the wrong view to a field.
   */
  public CommonDialogSelectMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView tvBaiduMap, AppCompatTextView tvGaoDeMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvBaiduMap = tvBaiduMap;
    this.tvGaoDeMap = tvGaoDeMap;
  }

  @NonNull
  public static CommonDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonDialogSelectMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent lets the root resolve its layout params; attachToRoot decides whether it is also
    // added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_select_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved and the view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_select_map, null, false, component);
  }

  @Deprecated
  public static CommonDialogSelectMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to common_dialog_select_map.
    return (CommonDialogSelectMapBinding)ViewDataBinding.bind(component, view, R.layout.common_dialog_select_map);
  }
}
