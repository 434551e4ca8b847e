/*
 * Declares typed fields for the logout screen layout and the static factories that inflate or bind
 * it. The fields are a toolbar title view, an image view, several text views and a plain divider
 * view. The three-argument inflate forwards to the four-argument one, and the one-argument inflate
 * forwards to the two-argument one with the default component; all of them end in
 * ViewDataBinding.inflateInternal with R.layout.mine_fragment_logout. bind works the same way
 * through ViewDataBinding.bind, and the constructor only stores the views a subclass passes in.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineImageview;

  @NonNull
  public final TextView mineTextview;

  @NonNull
  public final TextView mineTvConfirmDesc;

  @NonNull
  public final TextView mineTvAccountSafe;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order, not the order of ids in the layout, decides which view fills which field.
   * Callers must pass all eleven views in exactly this sequence; swapping two TextView arguments
   * would still compile and silently mislabel fields.
   */
  public MineFragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineImageview, TextView mineTextview, TextView mineTvConfirmDesc,
      TextView mineTvAccountSafe, ToolbarTitleView tbTitle, TextView tvAccountSafe,
      TextView tvCancel, TextView tvLogout, TextView tvProtocol, TextView tvTips, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineImageview = mineImageview;
    this.mineTextview = mineTextview;
    this.mineTvConfirmDesc = mineTvConfirmDesc;
    this.mineTvAccountSafe = mineTvAccountSafe;
    this.tbTitle = tbTitle;
    this.tvAccountSafe = tvAccountSafe;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvProtocol = tvProtocol;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MineFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params, and
    // with true, the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is returned unattached and its root layout_ attributes
    // have no container to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_logout, null, false, component);
  }

  public static MineFragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // mine_fragment_logout.
    return (MineFragmentLogoutBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_logout);
  }
}
