/*
 * Binds the views of the core_stub_error layout: the ConstraintLayout root, an error image and
 * three text views. bind looks up each child by id under the given root, in a fixed order, and
 * throws on the first one it cannot find. The inflate overloads inflate the layout and then call
 * bind, so both paths apply the same checks. The root is exposed both as getRoot() and as
 * layoutRoot.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.core.R;

public final class CoreStubErrorBinding implements ViewBinding {
  /**
   * The same object as layoutRoot, kept private so that getRoot() can return it as the ViewBinding
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgError;

  /**
   * Not a child lookup but the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private CoreStubErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgError,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvError,
      @NonNull TextView tvIllustrate, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.layoutRoot = layoutRoot;
    this.tvError = tvError;
    this.tvIllustrate = tvIllustrate;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStubErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout parameters. Passing true for
    // attachToParent requires a non-null parent, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.core_stub_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStubErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the error names exactly the view
    // that was not found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvIllustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only when imgError, tvError, tvIllustrate and tvRetry were all found.
      return new CoreStubErrorBinding((ConstraintLayout) rootView, imgError, layoutRoot, tvError,
          tvIllustrate, tvRetry);
    }
    // Turns the failing id into its full resource name for the message. For example, if tvRetry is
    // absent, the message ends with the name of R.id.tvRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
