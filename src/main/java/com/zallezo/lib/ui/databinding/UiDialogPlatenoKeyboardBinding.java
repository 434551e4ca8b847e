/*
 * Binds the plate-number keyboard dialog layout, holding its ConstraintLayout root, the key
 * RecyclerView and the confirm TextView. inflate creates the tree and hands it to bind. bind looks
 * both children up in a fixed order and stops at the first one it cannot find.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDialogPlatenoKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvKeyBoard;

  @NonNull
  public final TextView tvConfirm;

  private UiDialogPlatenoKeyboardBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvKeyBoard, @NonNull TextView tvConfirm) {
    this.root = root;
    this.rvKeyBoard = rvKeyBoard;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogPlatenoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogPlatenoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ui_dialog_plateno_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogPlatenoKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run rvKeyBoard first, then tvConfirm. If both are absent, the exception names
      // rvKeyBoard only.
      id = R.id.rvKeyBoard;
      RecyclerView rvKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyBoard == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // The lookup result is cast to TextView on assignment. A view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new UiDialogPlatenoKeyboardBinding((ConstraintLayout) rootView, rvKeyBoard, tvConfirm);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
