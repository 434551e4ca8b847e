/*
 * Builds a view binding for the power_fragment_address_search layout. Its root is a
 * ConstraintLayout holding an image, a divider and three text views for an address, its detail and
 * its distance. inflate creates the view tree and passes it to bind, which finds each required
 * child by id and stops at the first missing one. The root view is stored twice: as rootView for
 * getRoot and as the public csAddress.
 */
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

  @NonNull
  public final ConstraintLayout csAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressDistance;

  @NonNull
  public final TextView tvAddress;

  /**
   * Parameter order differs from field order, with tvAddress before tvAddressDetail. bind
   * passes its arguments in this order.
   */
  private PowerFragmentAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csAddress, @NonNull ImageView imageView, @NonNull View dividerView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressDistance) {
    this.rootView = rootView;
    this.csAddress = csAddress;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressDistance = tvAddressDistance;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view without a parent; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind gets the inflated
    // csAddress and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.power_fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerFragmentAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before looking up the view, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      // The root itself is cast, so csAddress and rootView are the same object; a root of any
      // other type throws ClassCastException here.
      ConstraintLayout csAddress = (ConstraintLayout) rootView;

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
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_distance;
      TextView tvAddressDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistance == null) {
        break missingId;
      }

      return new PowerFragmentAddressSearchBinding((ConstraintLayout) rootView, csAddress, imageView,
          dividerView, tvAddress, tvAddressDetail, tvAddressDistance);
    }
    // For example, if tv_address is found but tv_address_detail is not, id still holds
    // R.id.tv_address_detail. The message then ends with its resource name in
    // package:id/tv_address_detail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
