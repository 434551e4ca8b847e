/*
 * Binds the power_dialog_time_select layout, exposing a confirm text view, a title text view and a
 * MyWheelView beside the root ConstraintLayout. inflate passes the new tree to bind, which
 * requires all three ids and otherwise throws a NullPointerException naming the first one absent.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.matt.mywheelview.MyWheelView;
import com.zallezo.theflash.power.R;

public final class PowerDialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWheelView wvWheel;

  private PowerDialogTimeSelectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull MyWheelView wvWheel) {
    this.rootLayout = rootLayout;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvWheel = wvWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PowerDialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerDialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.power_dialog_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerDialogTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if tvTitle is
    // missing, wv_wheel is never searched and the message names tvTitle's resource.
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The generic lookup casts its result to MyWheelView on assignment. A view of another class
      // under wv_wheel therefore throws ClassCastException rather than failing the null check.
      id = R.id.wv_wheel;
      MyWheelView wvWheel = ViewBindings.findChildViewById(rootView, id);
      if (wvWheel == null) {
        break missingId;
      }

      return new PowerDialogTimeSelectBinding((ConstraintLayout) rootView, tvConfirm, tvTitle,
          wvWheel);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
