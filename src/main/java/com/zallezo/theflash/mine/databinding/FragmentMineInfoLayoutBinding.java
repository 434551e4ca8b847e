/*
 * Holds typed references to the RecyclerView and toolbar title view of fragment_mine_info_layout,
 * plus inflate and bind factories. The concrete subclass finds both views and passes them in, and
 * they are stored once in final fields.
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

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class FragmentMineInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarTitleView tbTitle;

  /**
   * rvList comes before tbTitle here, the reverse of their slot order in the subclass, so both
   * sides must change together.
   */
  public FragmentMineInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, ToolbarTitleView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tbTitle = tbTitle;
  }

  @NonNull
  public static FragmentMineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes wait until
    // the caller adds it to a container.
    return inflateInternal(inflater, R.layout.fragment_mine_info_layout, null, false, component);
  }

  @NonNull
  public static FragmentMineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so both inflate paths produce this layout.
    return inflateInternal(inflater, R.layout.fragment_mine_info_layout, root, attachToRoot, component);
  }

  public static FragmentMineInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for the view is cast to this type.
    return (FragmentMineInfoLayoutBinding)bind(component, view, R.layout.fragment_mine_info_layout);
  }
}
