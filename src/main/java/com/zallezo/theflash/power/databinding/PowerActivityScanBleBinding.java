/*
 * View binding for the power_activity_scan_ble layout. Its single FrameLayout is both the root and
 * contentView. inflate builds the view tree, optionally attaches it, and passes the root to bind
 * to wrap it.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.theflash.power.R;

public final class PowerActivityScanBleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  private PowerActivityScanBleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerActivityScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerActivityScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params, and it is never attached at
    // this step.
    View root = inflater.inflate(R.layout.power_activity_scan_ble, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerActivityScanBleBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a clear message, in spite of the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, and a root of another type throws ClassCastException on
    // this cast.
    FrameLayout contentView = (FrameLayout) rootView;

    return new PowerActivityScanBleBinding((FrameLayout) rootView, contentView);
  }
}
