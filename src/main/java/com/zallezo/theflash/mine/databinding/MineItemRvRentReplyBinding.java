/*
 * Gives typed access to fourteen child views of one inflated ConstraintLayout so callers do not
 * repeat id lookups. Both inflate overloads end in bind, which looks up each required id under the
 * root in a fixed order and passes the results to the private constructor. A binding exists only
 * if every lookup succeeds; otherwise bind throws and names the first id that did not resolve. The
 * root view is also stored as the container field, so both references share one ConstraintLayout.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor, so a binding never changes after it is built.
 */
public final class MineItemRvRentReplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
   * other class fails with ClassCastException during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * This is not a child lookup. bind stores the cast root here, so container and getRoot() refer
   * to the same view object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StrokeCircleImageView cvNewsHead;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvNewsDay;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsProduct;

  @NonNull
  public final TextView tvNewsProductInfo;

  @NonNull
  public final ConstraintLayout tvNewsProductLayout;

  @NonNull
  public final TextView tvNewsReply;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNewsType;

  @NonNull
  public final View viewNewBg;

  @NonNull
  public final View viewTopGap;

  private MineItemRvRentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout container,
      @NonNull StrokeCircleImageView cvNewsHead, @NonNull View divider, @NonNull TextView tvNewsDay,
      @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsProduct,
      @NonNull TextView tvNewsProductInfo, @NonNull ConstraintLayout tvNewsProductLayout,
      @NonNull TextView tvNewsReply, @NonNull TextView tvNewsTitle, @NonNull TextView tvNewsType,
      @NonNull View viewNewBg, @NonNull View viewTopGap) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.cvNewsHead = cvNewsHead;
    this.divider = divider;
    this.tvNewsDay = tvNewsDay;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsProduct = tvNewsProduct;
    this.tvNewsProductInfo = tvNewsProductInfo;
    this.tvNewsProductLayout = tvNewsProductLayout;
    this.tvNewsReply = tvNewsReply;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsType = tvNewsType;
    this.viewNewBg = viewNewBg;
    this.viewTopGap = viewTopGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvRentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvRentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // Attaching is done by hand, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_item_rv_rent_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvRentReplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if tvNewsDesc is
      // absent, id still holds R.id.tvNewsDesc at the break, and tvNewsProduct and the ids after
      // it are never searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This cast runs only after barrier resolves. If barrier is missing, bind reports the
      // missing id instead, even when the root class is also wrong.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvNewsHead;
      StrokeCircleImageView cvNewsHead = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsHead == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvNewsDay;
      // findChildViewById is generic, so this assignment casts the found view to TextView. A view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      TextView tvNewsDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDay == null) {
        break missingId;
      }

      id = R.id.tvNewsDesc;
      TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tvNewsProduct;
      TextView tvNewsProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsProduct == null) {
        break missingId;
      }

      id = R.id.tvNewsProductInfo;
      TextView tvNewsProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsProductInfo == null) {
        break missingId;
      }

      id = R.id.tvNewsProductLayout;
      ConstraintLayout tvNewsProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsProductLayout == null) {
        break missingId;
      }

      id = R.id.tvNewsReply;
      TextView tvNewsReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsReply == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsType;
      TextView tvNewsType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsType == null) {
        break missingId;
      }

      id = R.id.viewNewBg;
      View viewNewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewBg == null) {
        break missingId;
      }

      id = R.id.viewTopGap;
      View viewTopGap = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGap == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null, which matches the @NonNull
      // parameters of the constructor.
      return new MineItemRvRentReplyBinding((ConstraintLayout) rootView, barrier, container,
          cvNewsHead, divider, tvNewsDay, tvNewsDesc, tvNewsProduct, tvNewsProductInfo,
          tvNewsProductLayout, tvNewsReply, tvNewsTitle, tvNewsType, viewNewBg, viewTopGap);
    }
    // Reached only through a break, so id holds the first unresolved id. getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so handlers for other exception types will not catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
