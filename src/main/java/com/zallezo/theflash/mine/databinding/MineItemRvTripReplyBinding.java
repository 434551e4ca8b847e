/*
 * Wraps an inflated ConstraintLayout and exposes twelve of its views as final typed fields.
 * inflate creates the layout, and bind looks up eleven child ids in a fixed order and passes them
 * with the root to the private constructor. The first lookup that returns null stops bind, which
 * then throws a NullPointerException containing that id's resource name. The root is stored twice,
 * as the private rootView and as the public container.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public final class MineItemRvTripReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as getRoot(), because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final StrokeCircleImageView cvNewsHead;

  /**
   * Plain View type, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNewsDay;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsReply;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final View viewNewBg;

  @NonNull
  public final View viewTopGap;

  private MineItemRvTripReplyBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull CardView cvImg,
      @NonNull StrokeCircleImageView cvNewsHead, @NonNull View divider, @NonNull ImageView ivCover,
      @NonNull TextView tvNewsDay, @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsReply,
      @NonNull TextView tvNewsTitle, @NonNull View viewNewBg, @NonNull View viewTopGap) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.cvImg = cvImg;
    this.cvNewsHead = cvNewsHead;
    this.divider = divider;
    this.ivCover = ivCover;
    this.tvNewsDay = tvNewsDay;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsReply = tvNewsReply;
    this.tvNewsTitle = tvNewsTitle;
    this.viewNewBg = viewNewBg;
    this.viewTopGap = viewTopGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvTripReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvTripReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's root itself. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_rv_trip_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvTripReplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both barrier and tvNewsDay are missing, only R.id.barrier
      // is reported, because the first break skips every later lookup.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Runs after barrier resolves. A root of another class throws ClassCastException here rather
      // than the missing-id exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_img;
      // The generic lookup casts to CardView on assignment, so a different widget class under
      // cv_img throws ClassCastException.
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvNewsDay;
      TextView tvNewsDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDay == null) {
        break missingId;
      }

      id = R.id.tvNewsDesc;
      TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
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

      // Reached only when all eleven lookups return non-null, satisfying the constructor's
      // @NonNull parameters.
      return new MineItemRvTripReplyBinding((ConstraintLayout) rootView, barrier, container, cvImg,
          cvNewsHead, divider, ivCover, tvNewsDay, tvNewsDesc, tvNewsReply, tvNewsTitle, viewNewBg,
          viewTopGap);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
