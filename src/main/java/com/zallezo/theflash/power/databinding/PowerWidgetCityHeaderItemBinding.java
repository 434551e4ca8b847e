/*
 * Binds the city header item layout, whose ConstraintLayout root contains one TextView with the ID
 * tv_hot_city. inflate builds the view tree, optionally adds it to a parent, and passes it to
 * bind. bind returns the binding or throws if that text view is missing.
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

public final class PowerWidgetCityHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView hotCityText;

  private PowerWidgetCityHeaderItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView hotCityText) {
    this.root = root;
    this.hotCityText = hotCityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PowerWidgetCityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerWidgetCityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-suited layout params; only addView
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.power_widget_city_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerWidgetCityHeaderItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the null check throws directly,
    // naming tv_hot_city by its resource name.
    int id = R.id.tv_hot_city;
    TextView hotCityText = ViewBindings.findChildViewById(rootView, id);
    if (hotCityText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
    // thrown.
    return new PowerWidgetCityHeaderItemBinding((ConstraintLayout) rootView, hotCityText);
  }
}
