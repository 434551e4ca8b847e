/*
 * Binds the power_item_article_detail_image layout, whose ConstraintLayout root holds two
 * aspect-ratio image views, one landscape and one portrait. The inflate overloads build the view
 * tree and hand it to bind, which requires both views and throws with the name of the first one
 * missing.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.widget.AspectRatioImageView;
import com.zallezo.theflash.power.R;

public final class PowerItemArticleDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView imageLandscape;

  @NonNull
  public final AspectRatioImageView imagePortrait;

  private PowerItemArticleDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imageLandscape,
      @NonNull AspectRatioImageView imagePortrait) {
    this.rootView = rootView;
    this.imageLandscape = imageLandscape;
    this.imagePortrait = imagePortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerItemArticleDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerItemArticleDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned; the parent only supplies
    // layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.power_item_article_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerItemArticleDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML IDs are articleDetailImageLandscape and articleDetailImagePortrait, while the
      // fields drop the articleDetail prefix, so search the layout by the longer names.
      id = R.id.articleDetailImageLandscape;
      AspectRatioImageView imageLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imageLandscape == null) {
        break missingId;
      }

      id = R.id.articleDetailImagePortrait;
      AspectRatioImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new PowerItemArticleDetailImageBinding((ConstraintLayout) rootView, imageLandscape,
          imagePortrait);
    }
    // id holds whichever lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
