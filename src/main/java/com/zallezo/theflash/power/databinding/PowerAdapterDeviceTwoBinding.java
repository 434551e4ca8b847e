/*
 * Gives typed, non-null access to five child views of the power_adapter_device_two layout, whose
 * top view is a YcCardView. Both inflate overloads inflate that layout and pass its root to bind,
 * which can also be called on a view inflated elsewhere. bind looks the views up by id in a fixed
 * order and throws on the first one it cannot find, so the private constructor is reached only
 * with every view present.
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
import com.zyp.cardview.YcCardView;

public final class PowerAdapterDeviceTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatImageView ivPowerIcon;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDevicePower;

  private PowerAdapterDeviceTwoBinding(@NonNull YcCardView rootView,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatImageView ivPowerIcon,
      @NonNull ConstraintLayout layoutControl, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDevicePower) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivPowerIcon = ivPowerIcon;
    this.layoutControl = layoutControl;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePower = tvDevicePower;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterDeviceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterDeviceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.power_adapter_device_two, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterDeviceTwoBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing; id then holds that view's id for the error.
    int id;
    // Each failed lookup breaks out of this block, and only full success returns from inside it,
    // so the code after the block runs just for a missing view.
    missingId: {
      id = R.id.ivDeviceIcon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivPowerIcon;
      AppCompatImageView ivPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerIcon == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDevicePower;
      AppCompatTextView tvDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePower == null) {
        break missingId;
      }

      return new PowerAdapterDeviceTwoBinding((YcCardView) rootView, ivDeviceIcon, ivPowerIcon,
          layoutControl, tvDeviceName, tvDevicePower);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
