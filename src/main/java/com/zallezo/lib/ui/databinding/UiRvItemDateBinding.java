/*
 * Inflates or wraps the ui_rv_item_date layout and keeps typed references to its views. Both
 * inflate overloads end in bind, which finds each required child by id and throws, naming the
 * resource, at the first one missing. contentLayout is the root itself, so it needs no lookup.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

/**
 * View binding for ui_rv_item_date: one day of the booking date list, its root being contentLayout.
 */
public final class UiRvItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View checkedIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView holidayTag;

  @NonNull
  public final TextView tvDayOfMonth;

  @NonNull
  public final TextView tvDayOfWeek;

  private UiRvItemDateBinding(@NonNull ConstraintLayout rootView, @NonNull View checkedIndicator,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView holidayTag, @NonNull TextView
      tvDayOfMonth, @NonNull TextView tvDayOfWeek) {
    this.rootView = rootView;
    this.checkedIndicator = checkedIndicator;
    this.contentLayout = contentLayout;
    this.holidayTag = holidayTag;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRvItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRvItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params; the view is
    // then added by hand, so a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.ui_rv_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRvItemDateBinding bind(@NonNull View rootView) {
    // id keeps the id last looked up, so after a break the code below can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.checkedIndicator;
      View checkedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkedIndicator == null) {
        break missingId;
      }

      // No lookup here: the root ConstraintLayout is contentLayout, and the cast throws
      // ClassCastException if the root is of another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.holidayTag;
      TextView holidayTag = ViewBindings.findChildViewById(rootView, id);
      if (holidayTag == null) {
        break missingId;
      }

      id = R.id.tvDayOfMonth;
      TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      return new UiRvItemDateBinding((ConstraintLayout) rootView, checkedIndicator, contentLayout,
          holidayTag, tvDayOfMonth, tvDayOfWeek);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
