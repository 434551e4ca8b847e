/*
 * Declares the data-binding holder for the picture-source bottom dialog, with three public text
 * views: album, camera and cancel. Static factories inflate or bind
 * R.layout.widget_bottom_dialog_select_picture. The plain overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding. Being abstract, it is
 * only instantiated through a subclass.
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

public abstract class WidgetBottomDialogSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFromAlbum;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Parameters arrive in the order tvCancel, tvFromAlbum, tvTakePhoto, which differs from the
   * field order, so a subclass must pass tvCancel first. No root field is kept here; the root is
   * held by ViewDataBinding.
   */
  public WidgetBottomDialogSelectPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCancel, AppCompatTextView tvFromAlbum,
      AppCompatTextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFromAlbum = tvFromAlbum;
    this.tvTakePhoto = tvTakePhoto;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static WidgetBottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetBottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default component may be null, and the deprecated overload accepts that.
   */
  public static WidgetBottomDialogSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetBottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_bottom_dialog_select_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetBottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_bottom_dialog_select_picture, null, false, component);
  }

  @Deprecated
  public static WidgetBottomDialogSelectPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding that belongs to this layout
    // id for the given view.
    return (WidgetBottomDialogSelectPictureBinding)ViewDataBinding.bind(component, view, R.layout.widget_bottom_dialog_select_picture);
  }
}
