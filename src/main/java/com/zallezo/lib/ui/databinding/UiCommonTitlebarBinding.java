package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

/**
 * A view binding class for the layout file {@code R.layout.ui_common_titlebar} as {@link FrameLayout}.
 * @see #getRoot()
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class UiCommonTitlebarBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * The left text view at top bar.
   */
  @NonNull
  public final TextView commonUiLeft;

  /**
   * The right text view at top bar.
   */
  @NonNull
  public final TextView commonUiRight;

  /**
   * The right icon at top bar.
   */
  @NonNull
  public final ImageView commonUiRightIcon;

  /**
   * The title text view at top bar.
   */
  @NonNull
  public final TextView commonUiTitle;

  private UiCommonTitlebarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView commonUiLeft, @NonNull TextView commonUiRight,
      @NonNull ImageView commonUiRightIcon, @NonNull TextView commonUiTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.commonUiLeft = commonUiLeft;
    this.commonUiRight = commonUiRight;
    this.commonUiRightIcon = commonUiRightIcon;
    this.commonUiTitle = commonUiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static UiCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UiCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so parent only supplies layout params; the real attach is
    // below.
    View root = inflater.inflate(R.layout.ui_common_titlebar, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code root} view to a new instance of {@link UiCommonTitlebarBinding}.
   *
   * @param root The root view used to bind.
   * @return A new instance of {@link UiCommonTitlebarBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static UiCommonTitlebarBinding bind(@NonNull View root) {
    // Tracks the id being looked up, so after a break the message names the first missing child.
    int id;
    missingId: {
      // frame is the root itself. A root that is not a FrameLayout fails with ClassCastException
      // before any child is looked up.
      FrameLayout frame = (FrameLayout) root;

      // Children are required in the order written; the first null breaks to the throw below.
      id = R.id.common_ui_left;
      TextView commonUiLeft = ViewBindings.findChildViewById(root, id);
      if (commonUiLeft == null) {
        break missingId;
      }

      id = R.id.common_ui_right;
      TextView commonUiRight = ViewBindings.findChildViewById(root, id);
      if (commonUiRight == null) {
        break missingId;
      }

      id = R.id.common_ui_right_icon;
      ImageView commonUiRightIcon = ViewBindings.findChildViewById(root, id);
      if (commonUiRightIcon == null) {
        break missingId;
      }

      id = R.id.common_ui_title;
      TextView commonUiTitle = ViewBindings.findChildViewById(root, id);
      if (commonUiTitle == null) {
        break missingId;
      }

      // The root fills both rootView and frame, so those fields are the same view.
      return new UiCommonTitlebarBinding((FrameLayout) root, frame, commonUiLeft, commonUiRight,
          commonUiRightIcon, commonUiTitle);
    }
    // getResourceName gives the readable id name used in the error.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
