/*
 * Binds the core_stub_loading layout, which holds a ConstraintLayout root and one
 * LottieAnimationView. bind checks for that child under the root and throws, naming the id, if it
 * is absent. The inflate overloads inflate the layout and then bind it, and the root is exposed as
 * both getRoot() and layoutRoot.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.core.R;

public final class CoreStubLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private CoreStubLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStubLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because the inflated view is
    // then added to it directly.
    View root = inflater.inflate(R.layout.core_stub_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStubLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The only required child is animationView, so a break here always reports R.id.animationView.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new CoreStubLoadingBinding((ConstraintLayout) rootView, animationView, layoutRoot);
    }
    // Turns the missing id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
