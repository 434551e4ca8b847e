/*
 * Binds the licence plate input layout, holding its LinearLayout root, the car number EditText,
 * the city choice TextView and the reminder TextView. container is taken from the root itself
 * rather than looked up, so it is the same object as getRoot(). inflate creates the tree and calls
 * bind, which throws on the first child it cannot find.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiLicensePlateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etInputCarNumber;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCityChoose;

  @NonNull
  public final TextView tvRemind;

  private UiLicensePlateLayoutBinding(@NonNull LinearLayout root,
      @NonNull EditText etInputCarNumber, @NonNull LinearLayout container,
      @NonNull TextView tvCityChoose, @NonNull TextView tvRemind) {
    this.root = root;
    this.etInputCarNumber = etInputCarNumber;
    this.container = container;
    this.tvCityChoose = tvCityChoose;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_license_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLicensePlateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // et_input_car_number is looked up first. If it is missing, the NullPointerException is
      // thrown before the root is ever cast.
      id = R.id.et_input_car_number;
      EditText etInputCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputCarNumber == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A non-LinearLayout root therefore fails
      // with ClassCastException only once et_input_car_number is found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_city_choose;
      TextView tvCityChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCityChoose == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // rootView and container are the same instance, so root and container refer to one view.
      return new UiLicensePlateLayoutBinding((LinearLayout) rootView, etInputCarNumber, container,
          tvCityChoose, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
