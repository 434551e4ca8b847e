/*
 * Gives callers typed references to every required view of the permission alert dialog layout.
 * Either inflate method inflates the layout and hands its root to bind. bind finds each required
 * child by ID in a fixed order and passes them, with the root, to the private constructor. The
 * first required child that cannot be found stops binding with a NullPointerException that names
 * that ID. Every reference is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.zallezo.sdk.zpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.zpermission.R;

public final class ViewPermissionAlertDialogBinding implements ViewBinding {

  /**
   * The layout's root; getRoot returns it, and it is the same object as permissionAlertDialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionAlertDialogContentText;

  @NonNull
  public final LinearLayout permissionAlertDialogDualContainer;

  @NonNull
  public final RelativeLayout permissionAlertDialogLeftContainer;

  @NonNull
  public final TextView permissionAlertDialogLeftText;

  /**
   * Filled by casting the root itself rather than by a child lookup, so it can never trip the
   * missing-ID check.
   */
  @NonNull
  public final RelativeLayout permissionAlertDialog;

  @NonNull
  public final RelativeLayout permissionAlertDialogRightContainer;

  @NonNull
  public final TextView permissionAlertDialogRightText;

  @NonNull
  public final LinearLayout permissionDialogContainer;

  @NonNull
  public final TextView permissionTitle;

  private ViewPermissionAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionAlertDialogContentText,
      @NonNull LinearLayout permissionAlertDialogDualContainer,
      @NonNull RelativeLayout permissionAlertDialogLeftContainer,
      @NonNull TextView permissionAlertDialogLeftText,
      @NonNull RelativeLayout permissionAlertDialog,
      @NonNull RelativeLayout permissionAlertDialogRightContainer,
      @NonNull TextView permissionAlertDialogRightText,
      @NonNull LinearLayout permissionDialogContainer, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionAlertDialogContentText = permissionAlertDialogContentText;
    this.permissionAlertDialogDualContainer = permissionAlertDialogDualContainer;
    this.permissionAlertDialogLeftContainer = permissionAlertDialogLeftContainer;
    this.permissionAlertDialogLeftText = permissionAlertDialogLeftText;
    this.permissionAlertDialog = permissionAlertDialog;
    this.permissionAlertDialogRightContainer = permissionAlertDialogRightContainer;
    this.permissionAlertDialogRightText = permissionAlertDialogRightText;
    this.permissionDialogContainer = permissionDialogContainer;
    this.permissionTitle = permissionTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent, so the new tree comes back
   * detached.
   */
  @NonNull
  public static ViewPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewPermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. The false
    // flag keeps it from attaching here and leaves that to the addView below.
    View root = inflater.inflate(R.layout.view_permission_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup in progress, so a break out of the missingId block leaves
   * it naming the first absent view. Example: if the content text is found but
   * permission_alert_dialog_dual_container is not, the second break fires and the message names
   * the dual container.
   */
  @NonNull
  public static ViewPermissionAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permission_alert_dialog_content_text;
      TextView permissionAlertDialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogContentText == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_dual_container;
      LinearLayout permissionAlertDialogDualContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogDualContainer == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_left_container;
      RelativeLayout permissionAlertDialogLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogLeftContainer == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_left_text;
      TextView permissionAlertDialogLeftText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogLeftText == null) {
        break missingId;
      }

      // No lookup is made here. A root that is not a RelativeLayout fails this cast with
      // ClassCastException before the remaining checks run.
      RelativeLayout permissionAlertDialog = (RelativeLayout) rootView;

      id = R.id.permission_alert_dialog_right_container;
      RelativeLayout permissionAlertDialogRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogRightContainer == null) {
        break missingId;
      }

      id = R.id.permission_alert_dialog_right_text;
      TextView permissionAlertDialogRightText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertDialogRightText == null) {
        break missingId;
      }

      id = R.id.permission_dialog_container;
      LinearLayout permissionDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogContainer == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed. The root is passed twice, once as
      // rootView and once as permissionAlertDialog.
      return new ViewPermissionAlertDialogBinding((RelativeLayout) rootView,
          permissionAlertDialogContentText, permissionAlertDialogDualContainer,
          permissionAlertDialogLeftContainer, permissionAlertDialogLeftText, permissionAlertDialog,
          permissionAlertDialogRightContainer, permissionAlertDialogRightText,
          permissionDialogContainer, permissionTitle);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so the error
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
