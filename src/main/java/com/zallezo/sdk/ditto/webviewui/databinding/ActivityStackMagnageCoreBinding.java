/*
 * Holds typed references to the views of the activity_stack_magnage_core layout: three buttons,
 * two text fields and a DWebView under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves every child by id and either returns a complete binding or throws naming the
 * first missing view, so a constructed instance never holds a null field.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.sdk.ditto.webviewui.R;

public final class ActivityStackMagnageCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnTag;

  @NonNull
  public final Button btnToTag;

  @NonNull
  public final EditText etGetTag;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final DWebView webView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityStackMagnageCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpen, @NonNull Button btnTag, @NonNull Button btnToTag,
      @NonNull EditText etGetTag, @NonNull EditText etTag, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnTag = btnTag;
    this.btnToTag = btnToTag;
    this.etGetTag = etGetTag;
    this.etTag = etTag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStackMagnageCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStackMagnageCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while the view stays detached; if attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_stack_magnage_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStackMagnageCoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the missing
    // view; e.g. if btnOpen and btnTag are found but btnToTag is not, the exception names
    // btnToTag.
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnTag;
      Button btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.btnToTag;
      Button btnToTag = ViewBindings.findChildViewById(rootView, id);
      if (btnToTag == null) {
        break missingId;
      }

      id = R.id.etGetTag;
      EditText etGetTag = ViewBindings.findChildViewById(rootView, id);
      if (etGetTag == null) {
        break missingId;
      }

      id = R.id.etTag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityStackMagnageCoreBinding((ConstraintLayout) rootView, btnOpen, btnTag,
          btnToTag, etGetTag, etTag, webView);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
