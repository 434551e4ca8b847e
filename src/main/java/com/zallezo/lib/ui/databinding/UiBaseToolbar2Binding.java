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
import com.zallezo.lib.ui.widget.ToolbarTitleView2;

/**
 * A view binding class for the layout file {@code R.layout.ui_base_toolbar2} as {@link ToolbarTitleView2}.
 * @see #getRoot()
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class UiBaseToolbar2Binding implements ViewBinding {

  @NonNull
  private final ToolbarTitleView2 rootView;

  @NonNull
  public final ImageView imgToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarLeft;

  @NonNull
  public final LinearLayout llToolbarRight;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final ViewStub stubCenter;

  @NonNull
  public final ViewStub stubLayout;

  @NonNull
  public final ToolbarTitleView2 toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarLeft;

  private UiBaseToolbar2Binding(@NonNull ToolbarTitleView2 rootView, @NonNull ImageView imgToolbarLeft,
      @NonNull LinearLayout llToolbarLeft, @NonNull LinearLayout llToolbarRight,
      @NonNull RelativeLayout rlTopBar, @NonNull ViewStub stubCenter,
      @NonNull ViewStub stubLayout, @NonNull ToolbarTitleView2 toolbarTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarLeft) {
    this.rootView = rootView;
    this.imgToolbarLeft = imgToolbarLeft;
    this.llToolbarLeft = llToolbarLeft;
    this.llToolbarRight = llToolbarRight;
    this.rlTopBar = rlTopBar;
    this.stubCenter = stubCenter;
    this.stubLayout = stubLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarLeft = tvToolbarLeft;
  }

  @Override
  @NonNull
  public ToolbarTitleView2 getRoot() {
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
  public static UiBaseToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static UiBaseToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.ui_base_toolbar2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code root} view to a new instance of {@link UiBaseToolbar2Binding}.
   *
   * @param root The root view used to bind.
   * @return A new instance of {@link UiBaseToolbar2Binding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static UiBaseToolbar2Binding bind(@NonNull View root) {
    // Holds the id currently being looked up. After a break it names the first missing view in the
    // exception message.
    int id;
    // Every lookup must succeed. The first null breaks out of this block to the throw below, so
    // views are checked in the order written and only the first missing one is reported.
    missingId: {
      id = R.id.imgToolbarLeft;
      ImageView imgToolbarLeft = ViewBindings.findChildViewById(root, id);
      if (imgToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llToolbarLeft;
      LinearLayout llToolbarLeft = ViewBindings.findChildViewById(root, id);
      if (llToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llToolbarRight;
      LinearLayout llToolbarRight = ViewBindings.findChildViewById(root, id);
      if (llToolbarRight == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(root, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.stubCenter;
      ViewStub stubCenter = ViewBindings.findChildViewById(root, id);
      if (stubCenter == null) {
        break missingId;
      }

      id = R.id.stubLayout;
      ViewStub stubLayout = ViewBindings.findChildViewById(root, id);
      if (stubLayout == null) {
        break missingId;
      }

      // toolbarTitle is the root itself, not a child. A root that is not a ToolbarTitleView2 fails
      // here with ClassCastException, and only after the six lookups above have passed.
      ToolbarTitleView2 toolbarTitleView2 = (ToolbarTitleView2) root;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarLeft;
      TextView tvToolbarLeft = ViewBindings.findChildViewById(root, id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      // The root is passed as both rootView and toolbarTitle, so those two fields refer to the
      // same view.
      return new UiBaseToolbar2Binding((ToolbarTitleView2) root, imgToolbarLeft, llToolbarLeft,
          llToolbarRight, rlTopBar, stubCenter, stubLayout, toolbarTitleView2, tvTitle,
          tvToolbarLeft);
    }
    // getResourceName turns the numeric id into a readable resource name for the error.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
