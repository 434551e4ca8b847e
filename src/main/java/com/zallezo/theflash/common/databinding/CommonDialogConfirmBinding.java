/*
 * Abstract data binding for the common_dialog_confirm layout, exposing four TextViews that a
 * subclass passes to the constructor. The three-argument inflate, the one-argument inflate and
 * bind fill in DataBindingUtil's default component and hand off to the deprecated overloads. Those
 * overloads inflate or bind R.layout.common_dialog_confirm through ViewDataBinding and return the
 * matching instance.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public abstract class CommonDialogConfirmBinding extends ViewDataBinding {
  /**
   * All four views are final and set once in the constructor; which inflated view each field gets
   * depends on how the subclass orders its bindings array.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Takes the views as cancel, confirm, content, then sub-content; because all four share the type
   * TextView, a swapped argument would still compile and silently mislabel the fields.
   */
  public CommonDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvSubContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CommonDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_confirm, null, false, component);
  }

  @Deprecated
  public static CommonDialogConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to common_dialog_confirm.
    return (CommonDialogConfirmBinding)ViewDataBinding.bind(component, view, R.layout.common_dialog_confirm);
  }
}
