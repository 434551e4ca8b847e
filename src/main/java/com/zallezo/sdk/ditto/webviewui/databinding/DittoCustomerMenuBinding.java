/*
 * Binds the ditto_customer_menu layout, a ConstraintLayout root containing one RecyclerView list.
 * Both inflate overloads finish in bind, which returns the binding only once rvMenuList is found
 * and otherwise throws with its resource name.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.webviewui.R;

public final class DittoCustomerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  private DittoCustomerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenuList) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DittoCustomerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DittoCustomerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ditto_customer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DittoCustomerMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // id is set before the lookup, so on a break the message names rvMenuList, the only required
    // child.
    missingId: {
      id = R.id.rvMenuList;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DittoCustomerMenuBinding((ConstraintLayout) rootView, rvMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
