/*
 * Binds power_layout_device_list_header, a layout that is a single AppCompatImageView with no
 * children, so the binding only wraps that root. inflate creates the view and bind checks and
 * casts it.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zallezo.theflash.power.R;

import java.util.Objects;

public final class PowerLayoutDeviceListHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private PowerLayoutDeviceListHeaderBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerLayoutDeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerLayoutDeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the image view itself because attaching is left false here; if
    // attachToParent is true, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.power_layout_device_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerLayoutDeviceListHeaderBinding bind(@NonNull View rootView) {
    // With nothing to look up, only a null root is rejected, via NullPointerException with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The layout's root must be an AppCompatImageView; otherwise this cast throws
    // ClassCastException.
    return new PowerLayoutDeviceListHeaderBinding((AppCompatImageView) rootView);
  }
}
