/*
 * View binding for common_dialog_content_tip: it inflates the layout and finds its title and
 * custom-content AppCompatTextViews by id, keeping the ConstraintLayout root for getRoot. Both
 * inflate overloads funnel into bind, which checks the two ids in order and throws a
 * NullPointerException naming the first absent one. An instance is created only when both views
 * are present, so its fields are never null.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

public final class CommonDialogContentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDialogCustomContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private CommonDialogContentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDialogCustomContent,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogCustomContent = tvDialogCustomContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogContentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogContentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attach stays false so the attachment below is
    // explicit and the method still returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.common_dialog_content_tip, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogContentTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvDialogCustomContent;
      // Content is looked up before the title, so if both are absent the error names
      // tvDialogCustomContent.
      AppCompatTextView tvDialogCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCustomContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new CommonDialogContentTipBinding((ConstraintLayout) rootView,
          tvDialogCustomContent, tvDialogTitle);
    }
    // The resource name has the form package:id/entry, for example ending in id/tvDialogTitle when
    // only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
