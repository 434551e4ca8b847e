/*
 * Binds a layout holding a date wheel layout and a time wheel layout to typed fields. inflate
 * creates the view tree from the layout resource, optionally adds it to a parent, then calls bind.
 * bind finds both children by ID and either returns a binding with both set or throws, naming the
 * missing ID.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.widget.PowerDateWheelLayout;
import com.zallezo.theflash.mine.widget.PowerTimeWheelLayout;
import com.zallezo.theflash.power.R;

public final class PowerWheelPickerDatimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PowerDateWheelLayout dateWheel;

  @NonNull
  public final PowerTimeWheelLayout timeWheel;

  private PowerWheelPickerDatimeBinding(@NonNull LinearLayout root,
      @NonNull PowerDateWheelLayout dateWheel, @NonNull PowerTimeWheelLayout timeWheel) {
    this.root = root;
    this.dateWheel = dateWheel;
    this.timeWheel = timeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PowerWheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerWheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent; it
    // is attached only through addView when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.power_wheel_picker_datime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerWheelPickerDatimeBinding bind(@NonNull View rootView) {
    int id;
    // The date wheel is searched first, so if both views are missing only its ID appears in the
    // message.
    missingId: {
      id = R.id.wheel_picker_date_wheel;
      PowerDateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_wheel;
      PowerTimeWheelLayout timeWheel = ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new PowerWheelPickerDatimeBinding((LinearLayout) rootView, dateWheel, timeWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
