/*
 * View binding for common_dialog_custom_layout, whose root is a FrameLayout. It maps a
 * ConstraintLayout content view, a title and content text, left and right text actions, two
 * divider views and a ConstraintLayout Group. inflate always inflates detached, optionally adds
 * the view to the parent and then hands it to bind. bind resolves the eight ids in a fixed order,
 * leaves the labelled block at the first null and throws a NullPointerException carrying that id's
 * resource name; otherwise it builds the binding, so every public field refers to a view found in
 * the layout.
 */
package com.zallezo.theflash.common.databinding;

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

import com.zallezo.theflash.common.R;

public final class CommonDialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id content_view must be one or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Both dividers are typed as plain View, so the layout may use any view class for them.
   */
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
   * A ConstraintLayout Group sets the visibility of the views it references, so changing
   * visibleGroup's visibility shows or hides those views together.
   */
  @NonNull
  public final Group visibleGroup;

  private CommonDialogCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull View divideLine, @NonNull View divideLine2,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull Group visibleGroup) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static CommonDialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent supplies layout params
    // only and the returned root is the inflated FrameLayout.
    View root = inflater.inflate(R.layout.common_dialog_custom_layout, parent, false);
    // attachToParent true requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      // content_view is checked first, so a root with none of the ids reports content_view.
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
      // The Group is itself a View in the hierarchy, so the same id lookup finds it.
      Group visibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibleGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new CommonDialogCustomLayoutBinding((FrameLayout) rootView, contentView, divideLine,
          divideLine2, tvContent, tvLeft, tvRight, tvTitle, visibleGroup);
    }
    // getResourceName turns the stored id into package:id/entry, for example a name ending in
    // id/visible_group when only the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
