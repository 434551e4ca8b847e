/*
 * Wraps a ConstraintLayout with two required children, a StrokeCircleImageView and an
 * AppCompatTextView. The inflate overloads create the layout and then call bind. bind looks up
 * iv_red before tv_title, so if both are missing only iv_red is reported in the
 * NullPointerException.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public final class PowerAdapterMineNewsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeCircleImageView ivRed;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PowerAdapterMineNewsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeCircleImageView ivRed, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterMineNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterMineNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.power_adapter_mine_news_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterMineNewsTitleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_red;
      StrokeCircleImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup casts to AppCompatTextView, so a tv_title declared as another view
      // class throws ClassCastException here instead of breaking out.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded, but a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new PowerAdapterMineNewsTitleBinding((ConstraintLayout) rootView, ivRed, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
