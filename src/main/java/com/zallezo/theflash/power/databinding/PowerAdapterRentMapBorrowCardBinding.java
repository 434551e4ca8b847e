/*
 * Plain view binding, without the data binding runtime, for the power_adapter_rent_map_borrow_card
 * layout. inflate builds the view tree without attaching it, optionally adds it to the given
 * parent, and then calls bind. bind looks up each required child by id and builds an instance
 * holding them. If any lookup returns null, it stops and throws a NullPointerException naming the
 * missing id. rootLayout and rootView are both the cast root view, so they are the same object. No
 * state changes after construction.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.power.R;

public final class PowerAdapterRentMapBorrowCardBinding implements ViewBinding {
  @NonNull
  public final TextView powerRentCallText;

  @NonNull
  public final TextView rentMessageNum;

  @NonNull
  public final ImageView rentNavigation;

  @NonNull
  public final StrokeCircleImageView rentPublishAuthentication;

  @NonNull
  public final StrokeCircleImageView rentPublishAvatar;

  @NonNull
  public final TextView rentPublishGoods;

  @NonNull
  public final ConstraintLayout rentPublishMessage;

  @NonNull
  public final TextView rentPublishPowerBlackNum;

  @NonNull
  public final TextView rentPublishPowerContent;

  @NonNull
  public final CardView rentPublishPowerContentLayout;

  @NonNull
  public final ImageView rentPublishPowerIcon;

  @NonNull
  public final TextView rentPublishPowerWhiteNum;

  @NonNull
  public final ConstraintLayout rentPublishRent;

  @NonNull
  public final TextView rentPublishSubTitle;

  @NonNull
  public final TextView rentPublishTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind. rootLayout sits between rentPublishGoods and
   * rentPublishMessage in this parameter list, unlike the field order, so calls must follow this
   * order.
   */
  private PowerAdapterRentMapBorrowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView powerRentCallText, @NonNull TextView rentMessageNum,
      @NonNull ImageView rentNavigation,
      @NonNull StrokeCircleImageView rentPublishAuthentication,
      @NonNull StrokeCircleImageView rentPublishAvatar,
      @NonNull TextView rentPublishGoods, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rentPublishMessage,
      @NonNull TextView rentPublishPowerBlackNum, @NonNull TextView rentPublishPowerContent,
      @NonNull CardView rentPublishPowerContentLayout,
      @NonNull ImageView rentPublishPowerIcon,
      @NonNull TextView rentPublishPowerWhiteNum, @NonNull ConstraintLayout rentPublishRent,
      @NonNull TextView rentPublishSubTitle, @NonNull TextView rentPublishTitle) {
    this.rootView = rootView;
    this.powerRentCallText = powerRentCallText;
    this.rentMessageNum = rentMessageNum;
    this.rentNavigation = rentNavigation;
    this.rentPublishAuthentication = rentPublishAuthentication;
    this.rentPublishAvatar = rentPublishAvatar;
    this.rentPublishGoods = rentPublishGoods;
    this.rootLayout = rootLayout;
    this.rentPublishMessage = rentPublishMessage;
    this.rentPublishPowerBlackNum = rentPublishPowerBlackNum;
    this.rentPublishPowerContent = rentPublishPowerContent;
    this.rentPublishPowerContentLayout = rentPublishPowerContentLayout;
    this.rentPublishPowerIcon = rentPublishPowerIcon;
    this.rentPublishPowerWhiteNum = rentPublishPowerWhiteNum;
    this.rentPublishRent = rentPublishRent;
    this.rentPublishSubTitle = rentPublishSubTitle;
    this.rentPublishTitle = rentPublishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerAdapterRentMapBorrowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerAdapterRentMapBorrowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true the inflater would return the parent instead of the layout
    // root, and bind needs the layout root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.power_adapter_rent_map_borrow_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerAdapterRentMapBorrowCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and the success path
    // returns from inside the block.
    missingId: {
      id = R.id.power_rent_call_text;
      // Searches the descendants of rootView for this id; null means the layout lacks the view.
      TextView powerRentCallText = ViewBindings.findChildViewById(rootView, id);
      if (powerRentCallText == null) {
        break missingId;
      }

      id = R.id.rentMessageNum;
      TextView rentMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (rentMessageNum == null) {
        break missingId;
      }

      id = R.id.rentNavigation;
      ImageView rentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rentNavigation == null) {
        break missingId;
      }

      id = R.id.rentPublishAuthentication;
      StrokeCircleImageView rentPublishAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishAuthentication == null) {
        break missingId;
      }

      id = R.id.rentPublishAvatar;
      StrokeCircleImageView rentPublishAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishAvatar == null) {
        break missingId;
      }

      id = R.id.rentPublishGoods;
      TextView rentPublishGoods = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishGoods == null) {
        break missingId;
      }

      // The root itself becomes rootLayout without any lookup; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rentPublishMessage;
      ConstraintLayout rentPublishMessage = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishMessage == null) {
        break missingId;
      }

      id = R.id.rentPublishPowerBlackNum;
      TextView rentPublishPowerBlackNum = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishPowerBlackNum == null) {
        break missingId;
      }

      id = R.id.rentPublishPowerContent;
      TextView rentPublishPowerContent = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishPowerContent == null) {
        break missingId;
      }

      id = R.id.rentPublishPowerContentLayout;
      CardView rentPublishPowerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishPowerContentLayout == null) {
        break missingId;
      }

      id = R.id.rentPublishPowerIcon;
      ImageView rentPublishPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishPowerIcon == null) {
        break missingId;
      }

      id = R.id.rentPublishPowerWhiteNum;
      TextView rentPublishPowerWhiteNum = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishPowerWhiteNum == null) {
        break missingId;
      }

      id = R.id.rentPublishRent;
      ConstraintLayout rentPublishRent = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishRent == null) {
        break missingId;
      }

      id = R.id.rentPublishSubTitle;
      TextView rentPublishSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishSubTitle == null) {
        break missingId;
      }

      id = R.id.rentPublishTitle;
      TextView rentPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentPublishTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by this point, so every argument is non-null.
      return new PowerAdapterRentMapBorrowCardBinding((ConstraintLayout) rootView,
          powerRentCallText, rentMessageNum, rentNavigation, rentPublishAuthentication,
          rentPublishAvatar, rentPublishGoods, rootLayout, rentPublishMessage,
          rentPublishPowerBlackNum, rentPublishPowerContent, rentPublishPowerContentLayout,
          rentPublishPowerIcon, rentPublishPowerWhiteNum, rentPublishRent, rentPublishSubTitle,
          rentPublishTitle);
    }
    // Converts the numeric id into its full resource name for the message, for example the name of
    // R.id.rentNavigation if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on purpose so that a layout which does not match this binding fails at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
