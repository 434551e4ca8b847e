/*
 * Binds the plate-number display layout: a LinearLayout root with province and city TextViews, six
 * digit TextViews and a point view. inflate creates the tree and calls bind. bind looks up all
 * nine children in a fixed order and stops at the first absent one. It reports that one by
 * resource name, so a caller learns about only one missing child per failure.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLayoutPlatenoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumSix;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  /**
   * Typed as plain View, unlike its neighbours. Any view type under tvPoint is accepted, and no
   * cast to TextView is applied.
   */
  @NonNull
  public final View tvPoint;

  @NonNull
  public final TextView tvProvince;

  private UiLayoutPlatenoBinding(@NonNull LinearLayout root, @NonNull TextView tvCity,
      @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumOne,
      @NonNull TextView tvNumSix, @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo,
      @NonNull View tvPoint, @NonNull TextView tvProvince) {
    this.root = root;
    this.tvCity = tvCity;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumOne = tvNumOne;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvPoint = tvPoint;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiLayoutPlatenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPlatenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_layout_plateno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPlatenoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The order follows the field names alphabetically, not the digit positions: tvCity,
      // tvNumFive, tvNumFour, tvNumOne, tvNumSix, tvNumThree, tvNumTwo, tvPoint, tvProvince. For
      // example, with tvNumTwo and tvNumFive both missing, the message names tvNumFive.
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNumFive;
      TextView tvNumFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFive == null) {
        break missingId;
      }

      id = R.id.tvNumFour;
      TextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFour == null) {
        break missingId;
      }

      id = R.id.tvNumOne;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tvNumSix;
      TextView tvNumSix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSix == null) {
        break missingId;
      }

      id = R.id.tvNumThree;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tvNumTwo;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      // This lookup cannot throw ClassCastException, because its target type is View.
      View tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check. A root of another type fails only after
      // all nine lookups succeed.
      return new UiLayoutPlatenoBinding((LinearLayout) rootView, tvCity, tvNumFive, tvNumFour,
          tvNumOne, tvNumSix, tvNumThree, tvNumTwo, tvPoint, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
