/*
 * Binds the power_empty_no_device layout, which holds an image, an add-device text and a tip text
 * inside a root ConstraintLayout. The one-argument inflate delegates with no parent. The
 * three-argument inflate reads the layout, and bind resolves the three children before
 * constructing the binding. If any id is absent, no binding is built and a NullPointerException
 * names the missing resource.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerEmptyNoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivEmptyDevice;

  @NonNull
  public final AppCompatTextView tvAddDevice;

  @NonNull
  public final AppCompatTextView tvNoDeviceTip;

  private PowerEmptyNoDeviceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivEmptyDevice, @NonNull AppCompatTextView tvAddDevice,
      @NonNull AppCompatTextView tvNoDeviceTip) {
    this.rootLayout = rootLayout;
    this.ivEmptyDevice = ivEmptyDevice;
    this.tvAddDevice = tvAddDevice;
    this.tvNoDeviceTip = tvNoDeviceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, so adding or removing it changes the tree
    // the caller passed in.
    return rootLayout;
  }

  @NonNull
  public static PowerEmptyNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerEmptyNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.power_empty_no_device, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent is marked nullable in the signature, so a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerEmptyNoDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view a single exit. A null lookup breaks to the code
    // after the block, which builds the message from the last id assigned.
    missingId: {
      id = R.id.ivEmptyDevice;
      AppCompatImageView ivEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyDevice == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      AppCompatTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvNoDeviceTip;
      AppCompatTextView tvNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceTip == null) {
        break missingId;
      }

      return new PowerEmptyNoDeviceBinding((ConstraintLayout) rootView, ivEmptyDevice, tvAddDevice,
          tvNoDeviceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
