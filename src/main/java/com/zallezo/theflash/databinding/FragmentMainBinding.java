/*
 * Binding type for the fragment_main layout. It exposes three views from that layout as final
 * fields: a bottom navigation view, a ViewPager2 and a shadow view. The static factories inflate
 * the layout or bind an existing view of it. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind.
 */
package com.zallezo.theflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.lib.ui.navbutton.BottomNavigationViewEx;
import com.zallezo.theflash.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Bottom navigation view from the layout. It is set once in the constructor and never changes.
   */
  @NonNull
  public final BottomNavigationViewEx mainBottom;

  /**
   * Pager that holds the layout's pages. It is set once in the constructor.
   */
  @NonNull
  public final ViewPager2 mainViewpager;

  /**
   * Plain View that carries the layout's shadow id.
   */
  @NonNull
  public final View shadow;

  /**
   * Subclasses pass in the views they found. The fields keep the references exactly as passed.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx mainBottom, ViewPager2 mainViewpager, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
    this.shadow = shadow;
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is whatever concrete class the data-binding machinery maps to
    // R.layout.fragment_main.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
