/*
 * Exposes the root ConstraintLayout, the toolbar and the WebView of common_fragment_webview as
 * typed fields, with static factories that inflate or bind that layout. Overloads without a
 * component forward to the ones using DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.common_fragment_webview, and the concrete
 * subclass returned there fills the three fields.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.common.R;

public abstract class CommonFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarTitleView toolbar;

  @NonNull
  public final WebView webView;

  public CommonFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ToolbarTitleView toolbar, WebView webView) {
    // The super call runs before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static CommonFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies the layout params,
    // and true also attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding inflateInternal creates, so it must stay paired with
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false leave the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_webview, null, false, bindingComponent);
  }

  public static CommonFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentWebviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated common_fragment_webview view. The cast holds because the layout id
    // selects this binding type.
    return (CommonFragmentWebviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.common_fragment_webview);
  }
}
