/*
 * Holds a dialog layout's root, its title and content TextViews, and its negative and positive
 * action widgets, all found once by bind. container is not a separate lookup. bind casts the root
 * view itself, so container and getRoot() return the same object. inflate creates the tree and
 * delegates to bind, which throws on the first child it cannot find.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;
import com.zallezo.lib.ui.widget.loadingview.NormalLoadingButton;
import com.zallezo.lib.ui.widget.rectAnimView.RectAnimView;

/**
 * Binds ui_dialog_zallezo_style. tvNegative and tvPositive are custom widgets, and each lookup is
 * cast to that type.
 */
public final class UiDialogZallezoStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same instance as root: bind fills it from rootView rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RectAnimView tvNegative;

  @NonNull
  public final NormalLoadingButton tvPositive;

  @NonNull
  public final TextView tvTitle;

  private UiDialogZallezoStyleBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView tvContent,
      @NonNull RectAnimView tvNegative, @NonNull NormalLoadingButton tvPositive,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.container = container;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogZallezoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogZallezoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and only added to parent when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog_zallezo_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogZallezoStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups go tv_content, tvNegative, tvPositive, tv_title. For example, if tvNegative and
      // tv_title are both missing, the message names only tvNegative. Resource ids mix snake_case
      // and camelCase, while the fields are all camelCase.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      RectAnimView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      NormalLoadingButton tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for root, so the first two arguments are the same object.
      return new UiDialogZallezoStyleBinding((ConstraintLayout) rootView, container, tvContent,
          tvNegative, tvPositive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
