/*
 * Binds ui_rv_item_time, whose root LinearLayout is also timeLayout. Both inflate overloads end in
 * bind, which finds tvStatus and tvTime by id under the root and throws NullPointerException
 * naming the first one missing.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

/**
 * View binding for ui_rv_item_time: one time slot of the booking grid, its root being timeLayout.
 */
public final class UiRvItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private UiRvItemTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout timeLayout,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate keeps the parent's layout params; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.ui_rv_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view, so the code after the
    // block can name it; only a full set of views reaches the return.
    missingId: {
      // timeLayout is the root cast, not looked up, so it cannot be missing; a root of another
      // type throws ClassCastException.
      LinearLayout timeLayout = (LinearLayout) rootView;

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new UiRvItemTimeBinding((LinearLayout) rootView, timeLayout, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
