/*
 * Wraps the card-shaped list item from power_item_article, keeping typed references to its avatar,
 * author name, cover image, title, like icon and count, and a second image view. Both inflate
 * overloads funnel into bind. bind looks up each child by resource ID in a fixed order and stops
 * at the first one that is absent, so a binding only exists when all eight views were found. The
 * constructor is private and reached only through bind, so every public field is non-null, and
 * callers add getRoot to their container.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.widget.AspectRatioImageView;
import com.zallezo.theflash.power.R;

public final class PowerItemArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final StrokeCircleImageView articleAuthorAvatar;

  @NonNull
  public final AppCompatTextView articleAuthorName;

  @NonNull
  public final AspectRatioImageView articleImage;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final AppCompatImageView articleLike;

  @NonNull
  public final AppCompatTextView articleLikeNum;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final AppCompatImageView playerImage;

  private PowerItemArticleBinding(@NonNull CardView rootView,
      @NonNull StrokeCircleImageView articleAuthorAvatar,
      @NonNull AppCompatTextView articleAuthorName, @NonNull AspectRatioImageView articleImage,
      @NonNull ConstraintLayout articleLayout, @NonNull AppCompatImageView articleLike,
      @NonNull AppCompatTextView articleLikeNum, @NonNull AppCompatTextView articleTitle,
      @NonNull AppCompatImageView playerImage) {
    this.rootView = rootView;
    this.articleAuthorAvatar = articleAuthorAvatar;
    this.articleAuthorName = articleAuthorName;
    this.articleImage = articleImage;
    this.articleLayout = articleLayout;
    this.articleLike = articleLike;
    this.articleLikeNum = articleLikeNum;
    this.articleTitle = articleTitle;
    this.playerImage = playerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.power_item_article, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerItemArticleBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path can name the ID of whichever lookup
    // failed.
    int id;
    // Any break skips the return and falls through to the exception below; because the lookups run
    // in this order, only the first missing view is reported.
    missingId: {
      id = R.id.articleAuthorAvatar;
      StrokeCircleImageView articleAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.articleAuthorName;
      AppCompatTextView articleAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthorName == null) {
        break missingId;
      }

      id = R.id.articleImage;
      AspectRatioImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articleLike;
      AppCompatImageView articleLike = ViewBindings.findChildViewById(rootView, id);
      if (articleLike == null) {
        break missingId;
      }

      id = R.id.articleLikeNum;
      AppCompatTextView articleLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (articleLikeNum == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.playerImage;
      AppCompatImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      // rootView must itself be a CardView; any other root type throws ClassCastException.
      return new PowerItemArticleBinding((CardView) rootView, articleAuthorAvatar, articleAuthorName,
          articleImage, articleLayout, articleLike, articleLikeNum, articleTitle, playerImage);
    }
    // Turns the failing ID into its full resource name for the message. For example, if
    // articleLike is absent, id still holds R.id.articleLike from its last assignment, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
