/*
 * Abstract binding for fragment_authorization_transparent: it exposes no views, only a ProxyClick
 * handler variable stored through the abstract setProxyClick. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and bind passes the same id to
 * ViewDataBinding.bind and casts the result.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.AuthorizationFragment;

public abstract class FragmentAuthorizationTransparentBinding extends ViewDataBinding {
  /**
   * Null until something assigns it; getProxyClick returns it as is.
   */
  @Bindable
  public AuthorizationFragment.ProxyClick mProxyClick;

  public FragmentAuthorizationTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount counts the observed fields of the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getProxyClick only sees the handler if the implementation writes it to mProxyClick.
   */
  public abstract void setProxyClick(@Nullable AuthorizationFragment.ProxyClick proxyClick);

  @Nullable
  public AuthorizationFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentAuthorizationTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(); every path ends in the four-argument
    // inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorizationTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizationTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authorization_transparent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizationTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view.
    return inflate(inflater, null, false, component);
  }

  public static FragmentAuthorizationTransparentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizationTransparentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl builds FragmentAuthorizationTransparentBindingImpl for this layout once
    // the root tag matches; otherwise it throws.
    return (FragmentAuthorizationTransparentBinding)bind(component, view, R.layout.fragment_authorization_transparent);
  }
}
