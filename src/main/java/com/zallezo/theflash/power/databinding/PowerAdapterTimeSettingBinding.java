/*
 * Wraps the power_adapter_time_setting layout, whose FrameLayout root holds one required
 * AppCompatTextView. The inflate overloads inflate the layout detached, attach it to a parent only
 * on request, and defer to bind. bind returns a binding if that text view is found and otherwise
 * throws a NullPointerException naming its ID.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerAdapterTimeSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvTimeDesc;

  private PowerAdapterTimeSettingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvTimeDesc) {
    this.rootView = rootView;
    this.tvTimeDesc = tvTimeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the FrameLayout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.power_adapter_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID resource is named tvTimeDesc in camel case, and the error message shows that name.
      id = R.id.tvTimeDesc;
      AppCompatTextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PowerAdapterTimeSettingBinding((FrameLayout) rootView, tvTimeDesc);
    }
    // This line is reached only after the single lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
