/*
 * Binds the order-time layout. inflate loads R.layout.common_order_time and passes the root to
 * bind. bind casts the root, looks up tvServiceTime and tvTime, and builds an instance that holds
 * all of them. The root appears twice, as the private rootLayout returned by getRoot and as the
 * public contentLayout, and both refer to the same ConstraintLayout object.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

public final class CommonOrderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTime;

  private CommonOrderTimeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tvServiceTime = tvServiceTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonOrderTimeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both text views exist. The result of the cast becomes
    // contentLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // id holds the view id whose lookup failed when the block is left early
    int id;
    // tvServiceTime is searched first, so if both text views are absent the error names
    // tvServiceTime.
    missingId: {
      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CommonOrderTimeBinding((ConstraintLayout) rootView, rootLayout, tvServiceTime,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent must not be null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.common_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
