/*
 * Binds the time-picker layout to typed fields. There are label and NumberWheelView pairs for
 * hour, minute and second, plus a meridiem wheel that is a plain WheelView with no label. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind searches the seven IDs in a fixed order and either returns a binding with
 * every field non-null or throws, naming the first ID not found.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.zallezo.theflash.power.R;

public final class PowerWheelPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final NumberWheelView hourWheel;

  /**
   * Typed as the general WheelView rather than NumberWheelView, and unlike the other wheels it has
   * no matching label field.
   */
  @NonNull
  public final WheelView meridiemWheel;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final NumberWheelView minuteWheel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NumberWheelView secondWheel;

  private PowerWheelPickerTimeBinding(@NonNull LinearLayout root, @NonNull TextView hourLabel,
      @NonNull NumberWheelView hourWheel, @NonNull WheelView meridiemWheel,
      @NonNull TextView minuteLabel, @NonNull NumberWheelView minuteWheel,
      @NonNull TextView secondLabel, @NonNull NumberWheelView secondWheel) {
    this.root = root;
    this.hourLabel = hourLabel;
    this.hourWheel = hourWheel;
    this.meridiemWheel = meridiemWheel;
    this.minuteLabel = minuteLabel;
    this.minuteWheel = minuteWheel;
    this.secondLabel = secondLabel;
    this.secondWheel = secondWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PowerWheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerWheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only in the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.power_wheel_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerWheelPickerTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the failing view. For example, a
    // missing minute label stops the search there, and the minute wheel and second views are not
    // checked.
    missingId: {
      id = R.id.wheel_picker_time_hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_hour_wheel;
      NumberWheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_meridiem_wheel;
      WheelView meridiemWheel = ViewBindings.findChildViewById(rootView, id);
      if (meridiemWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_label;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_wheel;
      NumberWheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_wheel;
      NumberWheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new PowerWheelPickerTimeBinding((LinearLayout) rootView, hourLabel, hourWheel,
          meridiemWheel, minuteLabel, minuteWheel, secondLabel, secondWheel);
    }
    // The numeric ID is converted to its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
