/*
 * Binds the power_device_empty layout, whose root is a YcCardView, to typed references for its two
 * text views. inflate builds the view tree and hands it to bind, which looks up each child by ID
 * and throws if one is absent, so a returned binding always holds both views.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;
import com.zyp.cardview.YcCardView;

public final class PowerDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvSmartDevice;

  /**
   * Private so that instances come only from bind, after both child views have been found.
   */
  private PowerDeviceEmptyBinding(@NonNull YcCardView rootView, @NonNull TextView tvAddDevice,
      @NonNull TextView tvSmartDevice) {
    this.rootView = rootView;
    this.tvAddDevice = tvAddDevice;
    this.tvSmartDevice = tvSmartDevice;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.power_device_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerDeviceEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the ID that failed; if
    // tvAddDevice is found but tv_smart_device is not, the message names tv_smart_device.
    missingId: {
      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_smart_device;
      TextView tvSmartDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDevice == null) {
        break missingId;
      }

      // The root must itself be a YcCardView, or this cast throws ClassCastException.
      return new PowerDeviceEmptyBinding((YcCardView) rootView, tvAddDevice, tvSmartDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
