/*
 * Binds the city list footer layout, whose ConstraintLayout root contains one TextView with the ID
 * textView9, exposed as footerText. inflate builds the view tree, optionally adds it to a parent,
 * and passes it to bind. bind returns the binding or throws if that view is missing.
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

import com.zallezo.theflash.power.R;

public final class PowerWidgetCityListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView footerText;

  private PowerWidgetCityListFooterBinding(@NonNull ConstraintLayout root,
      @NonNull TextView footerText) {
    this.root = root;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PowerWidgetCityListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerWidgetCityListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is attached solely
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.power_widget_city_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerWidgetCityListFooterBinding bind(@NonNull View rootView) {
    // With one required view the null check throws directly, reporting textView9 by its resource
    // name instead of the field name footerText.
    int id = R.id.textView9;
    TextView footerText = ViewBindings.findChildViewById(rootView, id);
    if (footerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
    // thrown.
    return new PowerWidgetCityListFooterBinding((ConstraintLayout) rootView, footerText);
  }
}
