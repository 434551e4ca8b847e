/*
 * Wraps the power_dialog_share layout in view binding: inflate builds the view tree and bind looks
 * up four required children, which become final fields next to the root ConstraintLayout. The
 * constructor is private, so these static methods are the only way to get a binding. A tree
 * lacking any of the four ids makes bind throw instead of returning a partial object.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerDialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivShareUrl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvShareText;

  private PowerDialogShareBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivShareUrl, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvShareText) {
    this.rootLayout = rootLayout;
    this.ivShareUrl = ivShareUrl;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PowerDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout
    // parameters while this method decides when to add. If attachToParent is true, the parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.power_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.ivShareUrl;
      AppCompatImageView ivShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivShareUrl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvShareText;
      AppCompatTextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here even though all four children were found.
      return new PowerDialogShareBinding((ConstraintLayout) rootView, ivShareUrl, tvCancel,
          tvContent, tvShareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
