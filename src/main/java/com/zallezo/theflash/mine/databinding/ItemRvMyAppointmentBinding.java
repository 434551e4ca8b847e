/*
 * Wraps the item_rv_my_appointment layout in an object that holds its ConstraintLayout root, a
 * card, an image and three text views. Both inflate overloads end in bind, which searches the five
 * ids in a fixed order and either returns the filled object or throws, naming the first id it
 * could not find. Callers use the fields directly and never look views up themselves.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.R;

public final class ItemRvMyAppointmentBinding implements ViewBinding {
  /**
   * getRoot returns this view, and all other fields are views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemRvMyAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull ImageView ivImage, @NonNull TextView tvAction,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the same root, then adds it to parent on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Builds the object from the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ItemRvMyAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup that fails breaks out here, with id naming the view that was not found.
    missingId: {
      // For example, with card_image and iv_image present but tv_action absent, the message names
      // tv_action and the last two ids are never searched.
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRvMyAppointmentBinding((ConstraintLayout) rootView, cardImage, ivImage,
          tvAction, tvSubtitle, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as an error specific to view binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
