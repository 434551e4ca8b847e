/*
 * Wraps the power_adapter_rent_my_publish layout, whose root is an EasySwipeMenuLayout, and holds
 * typed references to its views. The inflate overloads inflate the layout detached, add it to a
 * parent only when asked, and then hand the root to bind. bind looks up each required child by ID
 * in a fixed order. The first ID that is not found ends the lookups and is reported by its
 * resource name in a NullPointerException, so a binding object exists only when every view was
 * found. All fields are final and set once by the private constructor.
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

import com.zallezo.theflash.mine.widget.EasySwipeMenuLayout;
import com.zallezo.theflash.power.R;

public final class PowerAdapterRentMyPublishBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EasySwipeMenuLayout root;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationHide;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView rightDelete;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private PowerAdapterRentMyPublishBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EasySwipeMenuLayout root,
      @NonNull ImageView ivEnd, @NonNull ImageView ivLocation, @NonNull ImageView ivLocationHide,
      @NonNull ImageView ivStart, @NonNull ImageView ivStatus, @NonNull TextView rightDelete,
      @NonNull TextView tvEnd, @NonNull TextView tvLabelOne, @NonNull TextView tvLabelTwo,
      @NonNull TextView tvLocation, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.root = root;
    this.ivEnd = ivEnd;
    this.ivLocation = ivLocation;
    this.ivLocationHide = ivLocationHide;
    this.ivStart = ivStart;
    this.ivStatus = ivStatus;
    this.rightDelete = rightDelete;
    this.tvEnd = tvEnd;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLocation = tvLocation;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    // Narrows the ViewBinding return type to EasySwipeMenuLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PowerAdapterRentMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterRentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.power_adapter_rent_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterRentMyPublishBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below it. The return inside
    // the block is reached only when all fifteen child lookups succeed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an EasySwipeMenuLayout. Views found
      // before this point are then discarded.
      EasySwipeMenuLayout root = (EasySwipeMenuLayout) rootView;

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_hide;
      ImageView ivLocationHide = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationHide == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.right_delete;
      TextView rightDelete = ViewBindings.findChildViewById(rootView, id);
      if (rightDelete == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_label_two;
      TextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PowerAdapterRentMyPublishBinding((EasySwipeMenuLayout) rootView, clContent, root,
          ivEnd, ivLocation, ivLocationHide, ivStart, ivStatus, rightDelete, tvEnd, tvLabelOne,
          tvLabelTwo, tvLocation, tvStart, tvStatus, tvTitle, viewLine);
    }
    // getResourceName turns the int ID into its full resource name. For example, if cl_content
    // through iv_start are found but iv_status is not, id still equals R.id.iv_status when the
    // block exits, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
