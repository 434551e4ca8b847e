/*
 * Wraps the include_mine_car layout in an object that holds its root and five child views, each
 * found by id. Both inflate overloads end in bind, which looks up each view in a fixed order and
 * either builds the object or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.R;

public final class IncludeMineCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space guideCarLeft;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNum;

  private IncludeMineCarBinding(@NonNull ConstraintLayout rootView, @NonNull Space guideCarLeft,
      @NonNull ImageView ivCar, @NonNull ImageView ivRightArrow, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.guideCarLeft = guideCarLeft;
    this.ivCar = ivCar;
    this.ivRightArrow = ivRightArrow;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the layout params of the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only on request, so parent still resolves the
    // root's layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_mine_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attaching, so the lookups run on the same root in either case.
    return bind(root);
  }

  @NonNull
  public static IncludeMineCarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup skip the constructor and reach the error path,
    // with id still holding the failing view's id.
    missingId: {
      // For example, if guide_car_left is found but iv_car is not, id is left as the iv_car id and
      // the message names that resource.
      id = R.id.guide_car_left;
      Space guideCarLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideCarLeft == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeMineCarBinding((ConstraintLayout) rootView, guideCarLeft, ivCar,
          ivRightArrow, tvCarModel, tvCarNum);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so only a handler for that type, or a
    // broader one, catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
