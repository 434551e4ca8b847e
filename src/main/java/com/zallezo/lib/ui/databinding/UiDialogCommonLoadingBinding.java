/*
 * Binds the loading dialog layout: a FrameLayout root, an inner ConstraintLayout, a Lottie
 * animation view and two tip labels. bind resolves the four children in a fixed order and stops at
 * the first missing one, throwing with its resource name, so a returned holder has every field
 * set. inflate produces the view tree and passes it to bind, attaching it to the parent first only
 * when asked.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.lib.ui.R;

public final class UiDialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * The binding only holds this Lottie view; starting or stopping its animation is done through
   * this reference by whoever uses the binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvLoadingTips;

  @NonNull
  public final TextView tvLoadingTipsBottom;

  private UiDialogCommonLoadingBinding(@NonNull FrameLayout root,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvLoadingTips, @NonNull TextView tvLoadingTipsBottom) {
    this.root = root;
    this.animationView = animationView;
    this.layoutContent = layoutContent;
    this.tvLoadingTips = tvLoadingTips;
    this.tvLoadingTipsBottom = tvLoadingTipsBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogCommonLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is camel-case unlike the other ids here, and the same R.id.animationView is also
      // looked up by UiDialogCommonLoadingOnlyIconBinding.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips_bottom;
      TextView tvLoadingTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTipsBottom == null) {
        break missingId;
      }

      // Example: if the layout has everything but tv_loading_tips_bottom, the first three lookups
      // succeed, the fourth breaks out with that id, and no holder is built.
      return new UiDialogCommonLoadingBinding((FrameLayout) rootView, animationView, layoutContent,
          tvLoadingTips, tvLoadingTipsBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiDialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
