package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

/**
 * Binding for common_item_rv_cancel_reason. The root view is also exposed as csItem.
 */
public final class CommonItemRvCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout csItem;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final TextView tvReason;

  private CommonItemRvCancelReasonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RadioButton rbReason,
      @NonNull TextView tvReason) {
    this.rootLayout = rootLayout;
    this.csItem = contentLayout;
    this.rbReason = rbReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonItemRvCancelReasonBinding bind(@NonNull View rootView) {
    // This single cast fills both rootLayout and csItem, so the root is never looked up by
    // id. A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // id holds the view id whose lookup failed when the block is left early
    int id;
    // rbReason is checked before tvReason, so when both are missing the error names rbReason.
    missingId: {
      id = R.id.rbReason;
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new CommonItemRvCancelReasonBinding((ConstraintLayout) rootView, rootLayout, rbReason,
          tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonItemRvCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRvCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_item_rv_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
