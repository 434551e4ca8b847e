/*
 * Holds typed references to the views of the fragment_mine_layout layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding, which builds the concrete subclass for this layout id
 * and passes the located views into the constructor below, so callers read fields instead of
 * looking views up. The includeCar and itemMine fields hold nested layouts as their own binding
 * objects rather than as plain views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StrokeCircleImageView avatarImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final IncludeMineCarBinding includeCar;

  @NonNull
  public final ItemRvMineBinding itemMine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Receives views the subclass has already located, all by position, so the order of these
   * parameters must match the subclass's super call exactly; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  public FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, StrokeCircleImageView avatarImage, ImageView ivBack,
      ImageView ivBackground, ImageView ivSex, IncludeMineCarBinding includeCar,
      ItemRvMineBinding itemMine, RecyclerView rvList, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivSex = ivSex;
    this.includeCar = includeCar;
    this.itemMine = itemMine;
    this.rvList = rvList;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default, then inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, and the root's layout_ attributes from the
    // XML are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root; when
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  public static FragmentMineLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentMineLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_layout);
  }
}
