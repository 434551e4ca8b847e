/*
 * Wraps a date chooser layout so callers reach its date list and two time labels through fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds each child by id and builds the holder; bind also works on a view inflated
 * elsewhere. A missing child or a root of another type makes bind throw rather than return a
 * partly filled holder.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDateChooseViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rlvDate;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  private UiDateChooseViewLayoutBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rlvDate, @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.root = root;
    this.rlvDate = rlvDate;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDateChooseViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_time1 cannot be found, id still holds R.id.tv_time1 when the break runs, so the
    // exception names that view and tv_time2 is never searched for.
    missingId: {
      id = R.id.rlv_date;
      RecyclerView rlvDate = ViewBindings.findChildViewById(rootView, id);
      if (rlvDate == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UiDateChooseViewLayoutBinding((LinearLayout) rootView, rlvDate, tvTime1, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiDateChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDateChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.ui_date_choose_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
