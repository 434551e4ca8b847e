/*
 * Binds the ditto_popup_menu layout: a ShadowLayout container and a TriangleView under a
 * ConstraintLayout root, both widget types imported from the shared UI library. bind finds the
 * container first and the triangle second, throwing with the first missing view's name. A returned
 * binding therefore has both set.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.TriangleView;
import com.zallezo.lib.ui.widget.shadowLayout.ShadowLayout;
import com.zallezo.sdk.ditto.webviewui.R;

public final class DittoPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout flCustomerContainer;

  @NonNull
  public final TriangleView triangleTop;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private DittoPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout flCustomerContainer, @NonNull TriangleView triangleTop) {
    this.rootView = rootView;
    this.flCustomerContainer = flCustomerContainer;
    this.triangleTop = triangleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DittoPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DittoPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the view is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ditto_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DittoPopupMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // If fl_customer_container is missing, the break fires before triangleTop is checked, so only
    // the container is reported even if both are absent.
    missingId: {
      id = R.id.fl_customer_container;
      ShadowLayout flCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomerContainer == null) {
        break missingId;
      }

      id = R.id.triangleTop;
      TriangleView triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new DittoPopupMenuBinding((ConstraintLayout) rootView, flCustomerContainer,
          triangleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
