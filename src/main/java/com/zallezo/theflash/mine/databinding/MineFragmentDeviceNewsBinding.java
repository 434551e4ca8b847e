/*
 * Declares the typed view fields for the device news layout, a RecyclerView and a
 * SmartRefreshLayout, along with the static entry points that create a binding for it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.mine_fragment_device_news. Both bind overloads go through ViewDataBinding.bind with the
 * same layout id. The default binding component is used unless one is passed in, and
 * MineFragmentDeviceNewsBindingImpl fills the fields through the constructor.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentDeviceNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the caller supplies the views it already
   * found in the inflated tree, in this argument order.
   */
  public MineFragmentDeviceNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNews, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNews = rvNews;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static MineFragmentDeviceNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentDeviceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentDeviceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_device_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentDeviceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_device_news, null, false, component);
  }

  public static MineFragmentDeviceNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentDeviceNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // mine_fragment_device_news.
    return (MineFragmentDeviceNewsBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_device_news);
  }
}
