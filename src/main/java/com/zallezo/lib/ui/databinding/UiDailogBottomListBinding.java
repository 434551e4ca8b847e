package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

/**
 * A view binding class for the layout file {@code R.layout.ui_dailog_bottom_list} as {@link ConstraintLayout}.
 * @see #getRoot()
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class UiDailogBottomListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomList;

  @NonNull
  public final TextView tvCancel;

  private UiDailogBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottomList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvBottomList = rvBottomList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater.
   *
   * <p>The new view hierarchy is not attached to any parent.
   *
   * @param inflater The layout inflater.
   * @return The binding of the newly inflated view hierarchy.
   */
  @NonNull
  public static UiDailogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater and optionally attaches
   * it to the parent view.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether this method attaches the new hierarchy to the given parent.
   * @return The binding of the newly inflated view hierarchy.
   */
  @NonNull
  public static UiDailogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only provides layout params; attaching happens
    // below.
    View root = inflater.inflate(R.layout.ui_dailog_bottom_list, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code root} view to a new instance of {@link UiDailogBottomListBinding}.
   *
   * @param root The root view used to bind.
   * @return A new instance of {@link UiDailogBottomListBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static UiDailogBottomListBinding bind(@NonNull View root) {
    // Holds the id being checked, so after a break the error names the first missing view.
    int id;
    missingId: {
      // Both children are required, rv_bottom_list first; the first null one leaves the block for
      // the throw below.
      id = R.id.rv_bottom_list;
      RecyclerView rvBottomList = ViewBindings.findChildViewById(root, id);
      if (rvBottomList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children were found. A root of another type
      // then throws ClassCastException, not the missing-view error.
      return new UiDailogBottomListBinding((ConstraintLayout) root, rvBottomList, tvCancel);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
