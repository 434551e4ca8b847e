/*
 * Binds the double-button variant of the common dialog content layout: a ConstraintLayout root
 * holding a content FrameLayout, left and right labels, two divider lines and a Group. bind checks
 * the six children in declaration order and either returns a holder with every field set or throws
 * naming the first id it failed to find. Both inflate overloads go through bind, so either path
 * keeps the rule that no field is null.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDialogCommonContentDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group visibleGroup;

  private UiDialogCommonContentDoubleBinding(@NonNull ConstraintLayout root,
      @NonNull View divideLine, @NonNull View divideLine2, @NonNull FrameLayout flContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull Group visibleGroup) {
    this.root = root;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.flContent = flContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.visibleGroup = visibleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogCommonContentDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The field visibleGroup is filled from the id visibe_group, so renaming either the id in
      // the layout or this lookup needs the other kept in step.
      id = R.id.visibe_group;
      Group visibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibleGroup == null) {
        break missingId;
      }

      // Dividers are held as plain View, so any widget type under those ids passes the lookup; the
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UiDialogCommonContentDoubleBinding((ConstraintLayout) rootView, divideLine,
          divideLine2, flContent, tvLeft, tvRight, visibleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiDialogCommonContentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonContentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog_common_content_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
