/*
 * Binds a layout whose root is a single ImageView. Both inflate overloads end in bind, which only
 * casts the view it is given, so no lookup can fail; a root of another type throws
 * ClassCastException.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.ui.R;

/**
 * View binding for ui_rv_item_keyboard_backspace: the backspace key of the plate keyboard.
 */
public final class UiRvItemKeyboardBackspaceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private UiRvItemKeyboardBackspaceBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemKeyboardBackspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemKeyboardBackspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_rv_item_keyboard_backspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemKeyboardBackspaceBinding bind(@NonNull View rootView) {
    return new UiRvItemKeyboardBackspaceBinding((ImageView) rootView);
  }
}
