/*
 * View binding for the power_adapter_rent_map_empty_card layout, with one required child, ivEmpty.
 * inflate creates the view unattached, adds it to the parent when asked, and passes it to bind.
 * bind finds the ImageView and wraps the root, or throws a NullPointerException naming the id if
 * the ImageView is missing.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerAdapterRentMapEmptyCardBinding implements ViewBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  private final ConstraintLayout rootView;

  private PowerAdapterRentMapEmptyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterRentMapEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterRentMapEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; addView below does the attaching.
    View root = inflater.inflate(R.layout.power_adapter_rent_map_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterRentMapEmptyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast directly to ConstraintLayout; a different root type throws
      // ClassCastException.
      return new PowerAdapterRentMapEmptyCardBinding((ConstraintLayout) rootView, ivEmpty);
    }
    // Runs only after the break, when ivEmpty was not found, and turns that id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
