/*
 * Binds the icon-only loading layout, where a ConstraintLayout root carries a Lottie animation
 * view. bind requires only the animation view; contentLayout is filled from the root itself, so
 * getRoot and contentLayout return the same object. The inflate overloads inflate the layout,
 * optionally attach it, and finish through bind.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.lib.ui.R;

public final class UiDialogCommonLoadingOnlyIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private UiDialogCommonLoadingOnlyIconBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogCommonLoadingOnlyIconBinding bind(@NonNull View rootView) {
    // Set to the id being looked up so that, after a break, it names the missing view in the
    // exception message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root view is also the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Both root arguments are the same reference, so layout changes made through contentLayout
      // act directly on the root.
      return new UiDialogCommonLoadingOnlyIconBinding((ConstraintLayout) rootView, animationView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiDialogCommonLoadingOnlyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCommonLoadingOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog_common_loading_only_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
