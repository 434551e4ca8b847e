/*
 * View binding for the power_adapter_device_circle layout. It exposes a dot image and a gap view
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind looks
 * up each required child by id and throws if any is absent.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerAdapterDeviceCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final View viewGap;

  private PowerAdapterDeviceCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDot, @NonNull View viewGap) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterDeviceCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterDeviceCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached at inflation, and the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.power_adapter_device_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterDeviceCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this labeled block early keeps the id
    // of the first missing view. For example, if ivDot is found but viewGap is not, id holds
    // R.id.viewGap.
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // This is reached only when both children were found. The cast assumes the layout root is a
      // ConstraintLayout.
      return new PowerAdapterDeviceCircleBinding((ConstraintLayout) rootView, ivDot, viewGap);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
