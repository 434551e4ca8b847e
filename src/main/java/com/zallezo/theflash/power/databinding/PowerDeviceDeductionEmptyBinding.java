/*
 * Wraps the power_device_deduction_empty layout, whose root is a YcCardView holding four required
 * text views. The inflate overloads inflate the layout detached, add it to a parent only on
 * request, and pass the root to bind. bind looks up tv_deduction_money, tv_deduction_title, tv_get
 * and tv_power_detail in that order. It stops at the first one missing and throws a
 * NullPointerException carrying that ID's resource name; only when all four exist does it build
 * the binding.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;
import com.zyp.cardview.YcCardView;

public final class PowerDeviceDeductionEmptyBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final TextView tvDeductionMoney;

  @NonNull
  public final TextView tvDeductionTitle;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPowerDetail;

  private PowerDeviceDeductionEmptyBinding(@NonNull YcCardView rootView,
      @NonNull TextView tvDeductionMoney, @NonNull TextView tvDeductionTitle,
      @NonNull TextView tvGet, @NonNull TextView tvPowerDetail) {
    this.rootView = rootView;
    this.tvDeductionMoney = tvDeductionMoney;
    this.tvDeductionTitle = tvDeductionTitle;
    this.tvGet = tvGet;
    this.tvPowerDetail = tvPowerDetail;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    // Returns the root typed as YcCardView, so callers can use its own methods without a cast.
    return rootView;
  }

  @NonNull
  public static PowerDeviceDeductionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerDeviceDeductionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the card root itself. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.power_device_deduction_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerDeviceDeductionEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block. The return is reached only when all
    // four views were found.
    missingId: {
      id = R.id.tv_deduction_money;
      TextView tvDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionMoney == null) {
        break missingId;
      }

      id = R.id.tv_deduction_title;
      TextView tvDeductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_power_detail;
      TextView tvPowerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerDetail == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root that is not a YcCardView
      // throws ClassCastException here.
      return new PowerDeviceDeductionEmptyBinding((YcCardView) rootView, tvDeductionMoney,
          tvDeductionTitle, tvGet, tvPowerDetail);
    }
    // For example, if tv_get is absent, id equals R.id.tv_get here, tv_power_detail is never
    // searched, and the message ends with tv_get's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
