/*
 * Binds the fragment_webview layout: a FrameLayout to host the web view and an AppBar from the
 * navigation module, under a ConstraintLayout root. bind looks up the container, then the app bar,
 * and throws naming the first one not found. A returned binding always has both fields set.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.navigation.widget.AppBar;
import com.zallezo.sdk.ditto.webviewui.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final AppBar topAppBar;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebviewContainer, @NonNull AppBar topAppBar) {
    this.rootView = rootView;
    this.flWebviewContainer = flWebviewContainer;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only sets layout params; when attachToParent is true the view
    // is added here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // Example: with fl_webview_container present and topAppBar absent, id holds topAppBar's value
    // at the break and the message shows its resource name.
    missingId: {
      id = R.id.fl_webview_container;
      FrameLayout flWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebviewContainer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, flWebviewContainer,
          topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
