/*
 * Declares the typed fields for the gift screen layout, along with factories that inflate or bind
 * R.layout.mine_fragment_my_gift. The fields are two RecyclerViews, two TextViews, a toolbar title
 * view and a nested binding for an included layout. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, falling back to the
 * default binding component. The constructor only stores the views a subclass found in the
 * inflated tree.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentMyGiftBinding extends ViewDataBinding {
  /**
   * Typed as a separate binding class instead of a View, so the views inside the included layout
   * are reached through this object's own fields.
   */
  @NonNull
  public final MineGiftsEmptyViewBinding layoutEmptyView;

  @NonNull
  public final RecyclerView rvAppointment;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvPrize;

  /**
   * Views are assigned strictly by argument position; here rvAppointment comes before rvPrize, so
   * a subclass must follow this order whatever order it finds them in.
   */
  public MineFragmentMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineGiftsEmptyViewBinding layoutEmptyView, RecyclerView rvAppointment, RecyclerView rvPrize,
      ToolbarTitleView tbTitle, TextView tvAppointment, TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyView = layoutEmptyView;
    this.rvAppointment = rvAppointment;
    this.rvPrize = rvPrize;
    this.tbTitle = tbTitle;
    this.tvAppointment = tvAppointment;
    this.tvPrize = tvPrize;
  }

  @NonNull
  public static MineFragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_my_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_my_gift, null, false, component);
  }

  public static MineFragmentMyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // mine_fragment_my_gift.
    return (MineFragmentMyGiftBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_my_gift);
  }
}
