/*
 * Holds typed references to fourteen views of one inflated ConstraintLayout, among them a
 * CardView, an ImageView and a StrokeCircleImageView. Both inflate overloads hand the new root to
 * bind. bind looks up thirteen ids in a fixed order and builds the binding only if all of them
 * resolve. The root view is stored both privately for getRoot and publicly as container. A missing
 * id ends bind with a NullPointerException that names the first id not found.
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

/**
 * Instances can only be built through bind, and every field is final, so the view references stay
 * fixed for the life of the binding.
 */
public final class MineItemRvTripCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Points at the same object as rootView, because bind stores the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final StrokeCircleImageView cvNewsHead;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNewsContent;

  /**
   * Declared as View, so any widget class with this id satisfies the lookup, unlike the TextView
   * fields next to it.
   */
  @NonNull
  public final View tvNewsContentTag;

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

  private MineItemRvTripCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout container, @NonNull CardView cvImg,
      @NonNull StrokeCircleImageView cvNewsHead, @NonNull View divider,
      @NonNull ImageView ivCover, @NonNull TextView tvNewsContent, @NonNull View tvNewsContentTag,
      @NonNull TextView tvNewsDay, @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsReply,
      @NonNull TextView tvNewsTitle, @NonNull View viewNewBg, @NonNull View viewTopGap) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.cvImg = cvImg;
    this.cvNewsHead = cvNewsHead;
    this.divider = divider;
    this.ivCover = ivCover;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsContentTag = tvNewsContentTag;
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
  public static MineItemRvTripCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvTripCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the method receives the layout's root rather than the
    // parent. A true attachToParent requires a non-null parent before addView.
    View root = inflater.inflate(R.layout.mine_item_rv_trip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvTripCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Reached only after barrier resolves. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups stop at the first null. For example, with cv_img missing, id stays R.id.cv_img,
      // and cvNewsHead and every later id are never searched.
      id = R.id.cv_img;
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

      id = R.id.tvNewsContent;
      // The generic lookup casts the found view to TextView on assignment, so a view of another
      // class under this id throws ClassCastException.
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tvNewsContentTag;
      View tvNewsContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContentTag == null) {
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

      // Every argument is non-null at this point, because each lookup above returns early through
      // a break on null.
      return new MineItemRvTripCommentBinding((ConstraintLayout) rootView, barrier, container,
          cvImg, cvNewsHead, divider, ivCover, tvNewsContent, tvNewsContentTag, tvNewsDay,
          tvNewsDesc, tvNewsReply, tvNewsTitle, viewNewBg, viewTopGap);
    }
    // Only a break leads here, so id is the first missing view. Its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
