/*
 * Binds a layout that is one plain view with no children to find, so bind only wraps the view it
 * is given and cannot fail for a non-null view.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.lib.ui.R;

/**
 * View binding for ui_rv_item_keyboard_empty: an empty cell of the plate keyboard.
 */
public final class UiRvItemKeyboardEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UiRvItemKeyboardEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemKeyboardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemKeyboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply, then added by hand
    // if asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.ui_rv_item_keyboard_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemKeyboardEmptyBinding bind(@NonNull View rootView) {
    return new UiRvItemKeyboardEmptyBinding((View) rootView);
  }
}
