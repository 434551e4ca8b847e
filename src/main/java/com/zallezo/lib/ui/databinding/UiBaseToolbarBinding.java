package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

/**
 * A view binding class for the layout file {@code R.layout.ui_base_toolbar} as {@link LinearLayout}.
 * @see #getRoot()
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class UiBaseToolbarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ViewStub stubCenter;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final ImageView toolbarLeftImgv;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  @NonNull
  public final LinearLayout toolbarRightLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  private UiBaseToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView rightTv,
      @NonNull ViewStub stubCenter, @NonNull TextView titleTv, @NonNull LinearLayout toolbarRoot,
      @NonNull ImageView toolbarLeftImgv, @NonNull LinearLayout toolbarLeftLayout,
      @NonNull LinearLayout toolbarRightLayout, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.rightTv = rightTv;
    this.stubCenter = stubCenter;
    this.titleTv = titleTv;
    this.toolbarRoot = toolbarRoot;
    this.toolbarLeftImgv = toolbarLeftImgv;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.toolbarRightLayout = toolbarRightLayout;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater.
   *
   * <p>The new view hierarchy is not attached to any parent.
   *
   * @param inflater The layout inflater.
   * @return The binding of the newly inflated view hierarchy.
   */
  @NonNull
  public static UiBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater and optionally attaches
   * it to the parent view.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether this method attaches the new hierarchy to the given parent.
   * @return The binding of the newly inflated view hierarchy.
   */
  @NonNull
  public static UiBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.ui_base_toolbar, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code root} view to a new instance of {@link UiBaseToolbarBinding}.
   *
   * @param root The root view used to bind.
   * @return A new instance of {@link UiBaseToolbarBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static UiBaseToolbarBinding bind(@NonNull View root) {
    // Keeps the id of the current lookup, so after a break the message names the first view that
    // was not found.
    int id;
    // All children are required. The first null lookup leaves this block for the throw below, so
    // the check order is the order written.
    missingId: {
      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(root, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.stub_center;
      ViewStub stubCenter = ViewBindings.findChildViewById(root, id);
      if (stubCenter == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(root, id);
      if (titleTv == null) {
        break missingId;
      }

      // toolbarRoot is the root view, not a child lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after right_tv, stub_center and title_tv were found.
      LinearLayout toolbarRoot = (LinearLayout) root;

      id = R.id.toolbar_left_imgv;
      ImageView toolbarLeftImgv = ViewBindings.findChildViewById(root, id);
      if (toolbarLeftImgv == null) {
        break missingId;
      }

      id = R.id.toolbar_left_layout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(root, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_right_layout;
      LinearLayout toolbarRightLayout = ViewBindings.findChildViewById(root, id);
      if (toolbarRightLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(root, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root is passed as both rootView and toolbarRoot, so the two fields are the same view.
      return new UiBaseToolbarBinding((LinearLayout) root, rightTv, stubCenter, titleTv, toolbarRoot,
          toolbarLeftImgv, toolbarLeftLayout, toolbarRightLayout, topBarLayout);
    }
    // Converts the id into its resource name for the error text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
