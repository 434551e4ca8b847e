package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

/**
 * 地址搜索
 */

public final class PowerFragmentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView addressDetailLabel;

  @NonNull
  public final TextView addressDistanceLabel;

  @NonNull
  public final TextView addressLabel;

  /**
   * Parameter order differs from field order, with addressLabel before addressDetailLabel. bind
   * passes its arguments in this order.
   */
  private PowerFragmentAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageView, @NonNull View dividerView,
      @NonNull TextView addressLabel, @NonNull TextView addressDetailLabel,
      @NonNull TextView addressDistanceLabel) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.addressDetailLabel = addressDetailLabel;
    this.addressDistanceLabel = addressDistanceLabel;
    this.addressLabel = addressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind gets the inflated
    // layout and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.power_fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerFragmentAddressSearchBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root needs no lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView addressDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_distance;
      TextView addressDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressDistanceLabel == null) {
        break missingId;
      }

      return new PowerFragmentAddressSearchBinding((ConstraintLayout) rootView, layout, imageView,
          dividerView, addressLabel, addressDetailLabel, addressDistanceLabel);
    }
    // Reached only through a break. Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
