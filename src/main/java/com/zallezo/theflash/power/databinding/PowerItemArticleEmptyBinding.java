/*
 * Binds power_item_article_empty, a layout with no child views referenced by ID, so the binding
 * holds only its LinearLayout root. inflate builds the tree and bind wraps it.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.theflash.power.R;

import java.util.Objects;

public final class PowerItemArticleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PowerItemArticleEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerItemArticleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerItemArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.power_item_article_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerItemArticleEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation; it throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException.
    return new PowerItemArticleEmptyBinding((LinearLayout) rootView);
  }
}
