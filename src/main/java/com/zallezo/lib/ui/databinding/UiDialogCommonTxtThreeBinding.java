/*
 * Binds the three-option text dialog layout: a FrameLayout root with a ConstraintLayout content
 * view, title and content labels, top, middle and bottom option labels and three dividers. bind
 * looks up the nine children in a fixed order and throws with the resource name of the first
 * absent one, so a returned holder has every field set. The inflate overloads inflate the layout,
 * attach it only when asked, and end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDialogCommonTxtThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  /**
   * The three dividers are held as plain View, so any widget type under these ids satisfies the
   * lookups.
   */
  @NonNull
  public final View divideLine3;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private UiDialogCommonTxtThreeBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout contentView, @NonNull View divideLine, @NonNull View divideLine2,
      @NonNull View divideLine3, @NonNull TextView tvBottom, @NonNull TextView tvContent,
      @NonNull TextView tvMid, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.root = root;
    this.contentView = contentView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvMid = tvMid;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogCommonTxtThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id, so with both tv_mid and tv_top missing the
    // exception names tv_mid, the one reached first.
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

      id = R.id.divide_line3;
      View divideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Ten references reach the constructor: the root cast to FrameLayout, which throws
      // ClassCastException for any other root type, and the nine children found above.
      return new UiDialogCommonTxtThreeBinding((FrameLayout) rootView, contentView, divideLine,
          divideLine2, divideLine3, tvBottom, tvContent, tvMid, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiDialogCommonTxtThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonTxtThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, the view bind must
    // search and cast.
    View root = inflater.inflate(R.layout.ui_dialog_common_txt_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
