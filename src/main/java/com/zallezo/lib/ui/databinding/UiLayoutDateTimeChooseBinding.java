/*
 * Binds the date-time chooser layout, whose root is a LinearLayout, and exposes the date list and
 * time grid RecyclerViews. inflate creates the tree and calls bind. bind finds both lists by id in
 * a set order and throws on the first one missing.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutDateTimeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvTimeGrid;

  private UiLayoutDateTimeChooseBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvDateList, @NonNull RecyclerView rvTimeGrid) {
    this.root = root;
    this.rvDateList = rvDateList;
    this.rvTimeGrid = rvTimeGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiLayoutDateTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutDateTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding to parent happens only on the flagged branch. A
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.ui_layout_date_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutDateTimeChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // rvDateList is checked before rvTimeGrid. With both absent, only rvDateList appears in the
      // exception message.
      id = R.id.rvDateList;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rvTimeGrid;
      RecyclerView rvTimeGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lists
      // were found.
      return new UiLayoutDateTimeChooseBinding((LinearLayout) rootView, rvDateList, rvTimeGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
