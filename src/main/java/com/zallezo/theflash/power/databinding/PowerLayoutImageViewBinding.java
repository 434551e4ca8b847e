/*
 * Binds power_layout_image_view, a FrameLayout holding two AppCompatImageViews, ivStateLayer and
 * ivStateView. bind requires both IDs under the root and then wraps them; the inflate overloads
 * build the tree unattached and route it through bind.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerLayoutImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivStateLayer;

  @NonNull
  public final AppCompatImageView ivStateView;

  private PowerLayoutImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivStateLayer, @NonNull AppCompatImageView ivStateView) {
    this.rootView = rootView;
    this.ivStateLayer = ivStateLayer;
    this.ivStateView = ivStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerLayoutImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerLayoutImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The returned view is the FrameLayout, which
    // attachToParent adds by hand, so a null parent throws in that case.
    View root = inflater.inflate(R.layout.power_layout_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerLayoutImageViewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that a failure can be reported by name.
    int id;
    missingId: {
      // ivStateLayer is looked up first, so if both views are absent the exception names
      // ivStateLayer.
      id = R.id.ivStateLayer;
      AppCompatImageView ivStateLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLayer == null) {
        break missingId;
      }

      id = R.id.ivStateView;
      AppCompatImageView ivStateView = ViewBindings.findChildViewById(rootView, id);
      if (ivStateView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new PowerLayoutImageViewBinding((FrameLayout) rootView, ivStateLayer, ivStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
