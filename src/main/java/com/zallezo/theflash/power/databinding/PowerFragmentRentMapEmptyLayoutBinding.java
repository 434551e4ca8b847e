/*
 * Wraps an inflated power_fragment_rent_map_empty_layout tree and exposes its image, left and
 * middle child views as final fields. Both inflate overloads first inflate the layout without
 * attaching it, optionally add it to the parent, and then pass the root to bind. bind looks up
 * each required child by ID and either builds the holder or throws on the first view that is
 * missing.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

/**
 * Holds the views of power_fragment_rent_map_empty_layout. The inflated root is itself the
 * container, so getRoot() and contentLayout return the same ConstraintLayout.
 */
public final class PowerFragmentRentMapEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView imgEmpty;

  @NonNull
  public final View leftLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field of a
   * constructed holder is null.
   */
  private PowerFragmentRentMapEmptyLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageFilterView imgEmpty,
      @NonNull View leftLayout, @NonNull ConstraintLayout middleLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imgEmpty = imgEmpty;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PowerFragmentRentMapEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerFragmentRentMapEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent. The explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.power_fragment_rent_map_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerFragmentRentMapEmptyLayoutBinding bind(@NonNull View rootView) {
    // The cast assumes rootView is the layout's ConstraintLayout root. Any other view type throws
    // ClassCastException before any lookup runs.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id always holds the ID currently being looked up, so after a break it names the missing view
    // for the message below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, and full success returns
    // from inside it. Lookups run in the order img_empty, left_layout, middle_layout. If, for
    // example, both left_layout and middle_layout are missing, only left_layout is reported.
    missingId: {
      id = R.id.img_empty;
      ImageFilterView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.left_layout;
      View leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      return new PowerFragmentRentMapEmptyLayoutBinding((ConstraintLayout) rootView, contentLayout,
          imgEmpty, leftLayout, middleLayout);
    }
    // Turns the numeric ID into its full resource name so the message names the view. For example,
    // a missing left_layout gives a message ending in id/left_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
