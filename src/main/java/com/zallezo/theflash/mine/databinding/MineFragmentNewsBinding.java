/*
 * Declares the typed fields for the news layout, along with a bindable NetVm variable and
 * factories that inflate or bind R.layout.mine_fragment_news. The view fields include a
 * ViewPager2, a RecyclerView, a retry TextView and a divider view. All inflate and bind overloads
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the
 * default component unless one is supplied. Assigning the variable is left to a subclass through
 * setNetVm, while getNetVm reads the shared field directly.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.theflash.mine.R;
import com.zallezo.theflash.mine.viewmodel.NetVm;

public abstract class MineFragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public NetVm netVm;

  /**
   * Does not set netVm, so the variable stays null until setNetVm is called.
   */
  public MineFragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView tvRetry,
      AppCompatTextView appCompatTextView, View divider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvRetry = tvRetry;
    this.appCompatTextView = appCompatTextView;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * A subclass must store the value in netVm for getNetVm to return it, because the getter only
   * reads that field.
   */
  public abstract void setNetVm(@Nullable NetVm netVm);

  @Nullable
  public NetVm getNetVm() {
    return netVm;
  }

  @NonNull
  public static MineFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_news, null, false, component);
  }

  public static MineFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // mine_fragment_news.
    return (MineFragmentNewsBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_news);
  }
}
