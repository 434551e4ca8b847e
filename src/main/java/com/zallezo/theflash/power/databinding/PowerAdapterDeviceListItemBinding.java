/*
 * View binding for the power_adapter_device_list_item layout. Its YcCardView root holds a device
 * icon, name and power texts, a power icon, a control area, and three AC, DC and USB groups, each
 * with its own container, icon and label. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind resolves all fourteen
 * children by id and builds the binding only when every one is found.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;
import com.zyp.cardview.YcCardView;

public final class PowerAdapterDeviceListItemBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot so the caller can place the whole item in a parent or
   * list row.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final ConstraintLayout clAc;

  @NonNull
  public final ConstraintLayout clDc;

  @NonNull
  public final ConstraintLayout clUsb;

  @NonNull
  public final ImageView ivACIcon;

  @NonNull
  public final ImageView ivDCIcon;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatImageView ivPowerIcon;

  @NonNull
  public final ImageView ivUsbIcon;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final AppCompatTextView tvAc;

  @NonNull
  public final AppCompatTextView tvDc;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDevicePower;

  @NonNull
  public final AppCompatTextView tvUsb;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so all fields
   * are set.
   */
  private PowerAdapterDeviceListItemBinding(@NonNull YcCardView rootView,
      @NonNull ConstraintLayout clAc, @NonNull ConstraintLayout clDc,
      @NonNull ConstraintLayout clUsb, @NonNull ImageView ivACIcon, @NonNull ImageView ivDCIcon,
      @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatImageView ivPowerIcon,
      @NonNull ImageView ivUsbIcon, @NonNull ConstraintLayout layoutControl,
      @NonNull AppCompatTextView tvAc, @NonNull AppCompatTextView tvDc,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDevicePower,
      @NonNull AppCompatTextView tvUsb) {
    this.rootView = rootView;
    this.clAc = clAc;
    this.clDc = clDc;
    this.clUsb = clUsb;
    this.ivACIcon = ivACIcon;
    this.ivDCIcon = ivDCIcon;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivPowerIcon = ivPowerIcon;
    this.ivUsbIcon = ivUsbIcon;
    this.layoutControl = layoutControl;
    this.tvAc = tvAc;
    this.tvDc = tvDc;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePower = tvDevicePower;
    this.tvUsb = tvUsb;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.power_adapter_device_list_item, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from clAc through tvUsb. Each one stores its id first, so
    // breaking out keeps the id of the first view not found. For example, if the three containers
    // and both icons are found but ivDeviceIcon is not, id holds R.id.ivDeviceIcon.
    missingId: {
      id = R.id.clAc;
      ConstraintLayout clAc = ViewBindings.findChildViewById(rootView, id);
      if (clAc == null) {
        break missingId;
      }

      id = R.id.clDc;
      ConstraintLayout clDc = ViewBindings.findChildViewById(rootView, id);
      if (clDc == null) {
        break missingId;
      }

      id = R.id.clUsb;
      ConstraintLayout clUsb = ViewBindings.findChildViewById(rootView, id);
      if (clUsb == null) {
        break missingId;
      }

      id = R.id.ivACIcon;
      ImageView ivACIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivACIcon == null) {
        break missingId;
      }

      id = R.id.ivDCIcon;
      ImageView ivDCIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDCIcon == null) {
        break missingId;
      }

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

      id = R.id.ivUsbIcon;
      ImageView ivUsbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUsbIcon == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tvAc;
      AppCompatTextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tvDc;
      AppCompatTextView tvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvDc == null) {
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

      id = R.id.tvUsb;
      AppCompatTextView tvUsb = ViewBindings.findChildViewById(rootView, id);
      if (tvUsb == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast requires the layout root
      // to be a YcCardView, and any other type throws ClassCastException.
      return new PowerAdapterDeviceListItemBinding((YcCardView) rootView, clAc, clDc, clUsb,
          ivACIcon, ivDCIcon, ivDeviceIcon, ivPowerIcon, ivUsbIcon, layoutControl, tvAc, tvDc,
          tvDeviceName, tvDevicePower, tvUsb);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
