/*
 * Wraps the power_address_picker_dialog layout, exposing a confirm text view, a title text view
 * and a PowerLinkageWheelLayout. The ConstraintLayout root is exposed both as contentLayout and
 * through getRoot. inflate inflates the layout detached, attaches it to a parent on request, and
 * passes it to bind. bind finds the children in the order confirm, content_title, wheel, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.widget.PowerLinkageWheelLayout;
import com.zallezo.theflash.power.R;

public final class PowerAddressPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Not a separate child view: bind fills it with the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final PowerLinkageWheelLayout wheelLayout;

  private PowerAddressPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvContentTitle, @NonNull PowerLinkageWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.contentLayout = contentLayout;
    this.tvContentTitle = tvContentTitle;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAddressPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAddressPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.power_address_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAddressPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name tvConfirm differs from its ID, confirm, and any error message uses the ID
      // name.
      id = R.id.confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-ID path. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.wheel;
      // The declared type makes findChildViewById return the view as a PowerLinkageWheelLayout. A
      // view of another class under this ID fails the cast instead of reaching the null check.
      PowerLinkageWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      return new PowerAddressPickerDialogBinding((ConstraintLayout) rootView, tvConfirm,
          contentLayout, tvContentTitle, wheelLayout);
    }
    // For example, if confirm is found but content_title is not, id equals R.id.content_title here
    // and the wheel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
