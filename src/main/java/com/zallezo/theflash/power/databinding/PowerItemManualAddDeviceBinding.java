/*
 * Binds power_item_manual_add_device, a LinearLayout row holding a device name text and a device
 * image. bind requires both child IDs and then exposes the root twice: privately through getRoot
 * and publicly as container. Both inflate overloads create the tree unattached and delegate to
 * bind.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerItemManualAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout container;

  private PowerItemManualAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull ImageView ivDevice, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ivDevice = ivDevice;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerItemManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerItemManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the row itself is returned; when
    // attachToParent is true the row is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.power_item_manual_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerItemManualAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML uses the snake_case IDs device_name and iv_device, and the fields are their
      // camelCase forms.
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // container is the root view itself rather than a looked-up child, so it needs no missing-ID
      // check; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new PowerItemManualAddDeviceBinding((LinearLayout) rootView, deviceName, ivDevice,
          container);
    }
    // Reached only when a child lookup broke out, and id names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
