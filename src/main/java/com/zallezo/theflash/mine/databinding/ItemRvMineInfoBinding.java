/*
 * Wraps the item_rv_mine_info layout in an object holding its ConstraintLayout root and five child
 * views: a divider, an avatar, an arrow, a description and a title. Both inflate overloads end in
 * bind, which looks up the children in a fixed order and throws on the first missing id, so the
 * object is built only when all five are found.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public final class ItemRvMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StrokeCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemRvMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull StrokeCircleImageView ivAvatar, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivRightArrow = ivRightArrow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rv_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attaching, so the result is the same in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemRvMineInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      // For example, with divider present but iv_avatar absent, the error names the iv_avatar
      // resource and the remaining ids are not searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The found view is assigned to StrokeCircleImageView, so a view of another type under this
      // id fails the assignment.
      StrokeCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemRvMineInfoBinding((ConstraintLayout) rootView, divider, ivAvatar, ivRightArrow,
          tvDesc, tvTitle);
    }
    // Converts the numeric id to its resource name so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches other exception types does not
    // see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
