/*
 * View binding for the common_call_phone_dialog layout: it inflates the layout and resolves eight
 * child views by id into final public fields, keeping the ConstraintLayout root for getRoot. Both
 * inflate overloads end in bind, which looks up each id in a fixed order inside a labelled block.
 * The first null breaks out, and the method throws a NullPointerException naming that view's
 * resource. The private constructor runs only when all eight views are found, so every public
 * field of an instance refers to a real view.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

public final class CommonCallPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvEditPhone;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPhoneNum;

  private CommonCallPhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvEditPhone,
      @NonNull TextView tvHead, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvEditPhone = tvEditPhone;
    this.tvHead = tvHead;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given: the parent only
    // supplies layout params. Attaching by addView below keeps the returned root as the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.common_call_phone_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCallPhoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ll_root;
      // findChildViewById searches rootView's descendants for the id and yields null when none has
      // it; ll_root is checked first, so it is the name reported when every view is absent.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvEditPhone;
      TextView tvEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhone == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CommonCallPhoneDialogBinding((ConstraintLayout) rootView, llRoot, tvCancel,
          tvConfirm, tvDesc, tvDesc2, tvEditPhone, tvHead, tvPhoneNum);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvHead produces a
    // message ending in id/tvHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
