/*
 * Binds the dialog_more_panel layout: a cancel ImageView and two RecyclerViews for settings and
 * share entries under a ConstraintLayout root. Inflation goes through bind, which checks the
 * image, then the settings list, then the share list. It throws with the first missing view's
 * resource name, so the returned binding has all three set.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.webviewui.R;

public final class DialogMorePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvSettingsContainer;

  @NonNull
  public final RecyclerView rvShareContainer;

  /**
   * Only bind calls this, after each child lookup has succeeded.
   */
  private DialogMorePanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RecyclerView rvSettingsContainer, @NonNull RecyclerView rvShareContainer) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rvSettingsContainer = rvSettingsContainer;
    this.rvShareContainer = rvShareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // Example: if img_cancel is found but rv_settings_container is not, id holds
    // rv_settings_container at the break, so the message names it even if rv_share_container is
    // missing too.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rv_settings_container;
      RecyclerView rvSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsContainer == null) {
        break missingId;
      }

      id = R.id.rv_share_container;
      RecyclerView rvShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvShareContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogMorePanelBinding((ConstraintLayout) rootView, imgCancel, rvSettingsContainer,
          rvShareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
