/*
 * Abstract binding for fragment_authorization: it holds one Button, nine TextViews and a
 * ProxyClick handler variable. FragmentAuthorizationBindingImpl maps the views, stores the handler
 * through setProxyClick and wires the button so that a click calls the handler's
 * requestPermissions. The static inflate and bind overloads all build this type from
 * R.layout.fragment_authorization.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.AuthorizationFragment;

public abstract class FragmentAuthorizationBinding extends ViewDataBinding {
  /**
   * This is the only view given a listener; its clicks reach mProxyClick through the Impl's
   * onItemClick.
   */
  @NonNull
  public final Button button;

  /**
   * The nine TextViews receive nothing from executeBindings; the Impl fills these fields from the
   * ids tv_1 through tv_333.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv333;

  /**
   * Read when the button is clicked, not when bound; null makes clicks do nothing.
   */
  @Bindable
  public AuthorizationFragment.ProxyClick mProxyClick;

  /**
   * The order of the view parameters matches the Impl's binding slots 1 to 10.
   */
  public FragmentAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView tv1, TextView tv11, TextView tv111, TextView tv2, TextView tv22,
      TextView tv222, TextView tv3, TextView tv33, TextView tv333) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv333 = tv333;
  }

  /**
   * The Impl stores the handler, marks it dirty and notifies BR.CLICK.
   */
  public abstract void setProxyClick(@Nullable AuthorizationFragment.ProxyClick proxyClick);

  @Nullable
  public AuthorizationFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(); all end in the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authorization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view.
    return inflate(inflater, null, false, component);
  }

  public static FragmentAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl checks the root tag and builds FragmentAuthorizationBindingImpl, so the
    // cast holds; a wrong tag throws there.
    return (FragmentAuthorizationBinding)bind(component, view, R.layout.fragment_authorization);
  }
}
