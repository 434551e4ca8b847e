/*
 * Binds a layout that is one TextView. bind casts the root and exposes it both as the root and as
 * tvKey, so the two fields hold the same view.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.ui.R;

/**
 * View binding for ui_rv_item_keyboard_common: one key, the root TextView tvKey.
 */
public final class UiRvItemKeyboardCommonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKey;

  private UiRvItemKeyboardCommonBinding(@NonNull TextView rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemKeyboardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemKeyboardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand; a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.ui_rv_item_keyboard_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemKeyboardCommonBinding bind(@NonNull View rootView) {
    // tvKey is the root itself, so no lookup by id can fail; a root of another type throws
    // ClassCastException.
    TextView tvKey = (TextView) rootView;
    return new UiRvItemKeyboardCommonBinding((TextView) rootView, tvKey);
  }
}
