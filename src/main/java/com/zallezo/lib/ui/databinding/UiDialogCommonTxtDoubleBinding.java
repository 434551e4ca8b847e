/*
 * Binds the two-button text dialog layout: a FrameLayout root with a ConstraintLayout content
 * view, title and content labels, left and right labels, two dividers and a Group. bind looks the
 * eight children up in declaration order and throws with the resource name of the first one
 * absent, so every field of a returned holder is set. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and then call bind on the new root.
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

public final class UiDialogCommonTxtDoubleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Distinct from the root: getRoot returns the outer FrameLayout, while this field is the
   * ConstraintLayout found under the content_view id.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changing this Group's visibility applies to all views it references in the layout, which can
   * undo visibility set on them directly.
   */
  @NonNull
  public final Group visibleGroup;

  private UiDialogCommonTxtDoubleBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout contentView, @NonNull View divideLine, @NonNull View divideLine2,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull Group visibleGroup) {
    this.root = root;
    this.contentView = contentView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.visibleGroup = visibleGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogCommonTxtDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with content_view and divide_line present but divide_line2 absent, the third lookup
    // breaks out holding R.id.divide_line2, and the exception message ends with id/divide_line2.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visible_group;
      Group visibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibleGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout; otherwise the
      // constructor stores each reference as given.
      return new UiDialogCommonTxtDoubleBinding((FrameLayout) rootView, contentView, divideLine,
          divideLine2, tvContent, tvLeft, tvRight, tvTitle, visibleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiDialogCommonTxtDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonTxtDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root, which is what bind
    // needs; attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.ui_dialog_common_txt_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
