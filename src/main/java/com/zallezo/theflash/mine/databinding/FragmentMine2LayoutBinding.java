/*
 * Exposes typed references to the views of the fragment_mine2_layout layout, along with the static
 * entry points that create them. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated view with bind. Both routes end in the data binding
 * library, which builds the concrete subclass and passes each view into the constructor here. The
 * constructor only stores those references in final fields, so each one is set once and keeps its
 * view for the life of the binding. No data values are bound through this class; it only holds
 * views.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;
import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.scrolllayout.ContentScrollView;
import com.zallezo.theflash.mine.R;

/**
 * Abstract so that construction goes through the inflate and bind factories. The concrete subclass
 * resolves each view from the inflated hierarchy and hands it to the constructor below.
 */
public abstract class FragmentMine2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout authenticationLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerEmpty;

  @NonNull
  public final ConstraintLayout callServiceLayout;

  /**
   * Holds the root view of the layout rather than a child found by id. The subclass passes the
   * element at index 0 of its view array here.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final View gap1Bottom;

  @NonNull
  public final View gap1Top;

  @NonNull
  public final View gap2Bottom;

  @NonNull
  public final View gap2Top;

  @NonNull
  public final View gap3Bottom;

  @NonNull
  public final View gap3Top;

  @NonNull
  public final LottieAnimationView ivActivity;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final StrokeCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCallService;

  @NonNull
  public final ImageView ivMyGift;

  @NonNull
  public final ImageView ivMyPublish;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSubscription;

  @NonNull
  public final ImageView ivTestDrive;

  @NonNull
  public final ImageView ivTheflashIntest;

  @NonNull
  public final ConstraintLayout myGiftLayout;

  @NonNull
  public final ConstraintLayout myPublishLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ContentScrollView scrollview;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final ConstraintLayout testDriveLayout;

  @NonNull
  public final ConstraintLayout theflashIntestLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAuthenticationContent;

  @NonNull
  public final TextView tvCallServiceContent;

  @NonNull
  public final TextView tvMyGiftContent;

  @NonNull
  public final TextView tvMyPublishContent;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSettingsContent;

  @NonNull
  public final TextView tvSubscriptionContent;

  @NonNull
  public final TextView tvTestDriveContent;

  @NonNull
  public final TextView tvTheflashIntestContent;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Parameter order must match the order in which the subclass passes its views. Two fields of the
   * same type, such as the many TextView and ConstraintLayout ones, would be swapped silently if
   * the order changed on one side only. A type mismatch instead surfaces as a ClassCastException
   * in the subclass's casts.
   */
  public FragmentMine2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout authenticationLayout, Banner banner, ImageView bannerEmpty,
      ConstraintLayout callServiceLayout, FrameLayout rootFrame, CardView cvBanner,
      View gap1Bottom, View gap1Top, View gap2Bottom, View gap2Top, View gap3Bottom,
      View gap3Top, LottieAnimationView ivActivity, ImageView ivArrow, ImageView ivAuthentication,
      StrokeCircleImageView ivAvatar, ImageView ivCallService, ImageView ivMyGift,
      ImageView ivMyPublish, ImageView ivOrder, ImageView ivSettings, ImageView ivSex,
      ImageView ivSubscription, ImageView ivTestDrive, ImageView ivTheflashIntest,
      ConstraintLayout myGiftLayout, ConstraintLayout myPublishLayout,
      ConstraintLayout orderLayout, RecyclerView rvList, ContentScrollView scrollview,
      ConstraintLayout settingsLayout, ConstraintLayout subscriptionLayout,
      ConstraintLayout testDriveLayout, ConstraintLayout theflashIntestLayout, TextView tvAccount,
      TextView tvAuthenticationContent, TextView tvCallServiceContent, TextView tvMyGiftContent,
      TextView tvMyPublishContent, TextView tvOrderContent, TextView tvRemarks,
      TextView tvSettingsContent, TextView tvSubscriptionContent, TextView tvTestDriveContent,
      TextView tvTheflashIntestContent, TextView tvTitleBar) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields. The subclass passes 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationLayout = authenticationLayout;
    this.banner = banner;
    this.bannerEmpty = bannerEmpty;
    this.callServiceLayout = callServiceLayout;
    this.rootFrame = rootFrame;
    this.cvBanner = cvBanner;
    this.gap1Bottom = gap1Bottom;
    this.gap1Top = gap1Top;
    this.gap2Bottom = gap2Bottom;
    this.gap2Top = gap2Top;
    this.gap3Bottom = gap3Bottom;
    this.gap3Top = gap3Top;
    this.ivActivity = ivActivity;
    this.ivArrow = ivArrow;
    this.ivAuthentication = ivAuthentication;
    this.ivAvatar = ivAvatar;
    this.ivCallService = ivCallService;
    this.ivMyGift = ivMyGift;
    this.ivMyPublish = ivMyPublish;
    this.ivOrder = ivOrder;
    this.ivSettings = ivSettings;
    this.ivSex = ivSex;
    this.ivSubscription = ivSubscription;
    this.ivTestDrive = ivTestDrive;
    this.ivTheflashIntest = ivTheflashIntest;
    this.myGiftLayout = myGiftLayout;
    this.myPublishLayout = myPublishLayout;
    this.orderLayout = orderLayout;
    this.rvList = rvList;
    this.scrollview = scrollview;
    this.settingsLayout = settingsLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.testDriveLayout = testDriveLayout;
    this.theflashIntestLayout = theflashIntestLayout;
    this.tvAccount = tvAccount;
    this.tvAuthenticationContent = tvAuthenticationContent;
    this.tvCallServiceContent = tvCallServiceContent;
    this.tvMyGiftContent = tvMyGiftContent;
    this.tvMyPublishContent = tvMyPublishContent;
    this.tvOrderContent = tvOrderContent;
    this.tvRemarks = tvRemarks;
    this.tvSettingsContent = tvSettingsContent;
    this.tvSubscriptionContent = tvSubscriptionContent;
    this.tvTestDriveContent = tvTestDriveContent;
    this.tvTheflashIntestContent = tvTheflashIntestContent;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * Inflates without a parent and without attaching, using the library's default binding
   * component.
   */
  @NonNull
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // applied until the caller adds the view to a container.
    return inflateInternal(inflater, R.layout.fragment_mine2_layout, null, false, component);
  }

  /**
   * Use this overload when a container is at hand: root supplies layout params, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed, so every inflate path produces a binding for
    // fragment_mine2_layout only.
    return inflateInternal(inflater, R.layout.fragment_mine2_layout, root, attachToRoot, component);
  }

  public static FragmentMine2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMine2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this layout id is cast down to this type.
    return (FragmentMine2LayoutBinding)bind(component, view, R.layout.fragment_mine2_layout);
  }
}
