/*
 * Binds the date-picker wheel layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up a label and
 * a NumberWheelView for each of day, month and year by ID. It either returns a binding whose
 * fields are all non-null or throws, naming the first ID it could not find, so callers can use the
 * fields without null checks.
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
import com.zallezo.theflash.power.R;

public final class PowerWheelPickerDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final NumberWheelView dayWheel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NumberWheelView monthWheel;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final NumberWheelView yearWheel;

  private PowerWheelPickerDateBinding(@NonNull LinearLayout root, @NonNull TextView dayLabel,
      @NonNull NumberWheelView dayWheel, @NonNull TextView monthLabel,
      @NonNull NumberWheelView monthWheel, @NonNull TextView yearLabel,
      @NonNull NumberWheelView yearWheel) {
    this.root = root;
    this.dayLabel = dayLabel;
    this.dayWheel = dayWheel;
    this.monthLabel = monthLabel;
    this.monthWheel = monthWheel;
    this.yearLabel = yearLabel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PowerWheelPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerWheelPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while attachment is left to the addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.power_wheel_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerWheelPickerDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view not found. For
    // example, if the month wheel is absent, id holds wheel_picker_date_month_wheel and the year
    // views are never searched.
    missingId: {
      id = R.id.wheel_picker_date_day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_day_wheel;
      NumberWheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      NumberWheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      NumberWheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new PowerWheelPickerDateBinding((LinearLayout) rootView, dayLabel, dayWheel, monthLabel, monthWheel, yearLabel, yearWheel);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
