/*
 * Declares typed handles to the views of the article-details error layout and the static entry
 * points that inflate or bind it. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and passes the call to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.power_fragment_article_details_error. A subclass finds the views and passes them to the
 * constructor, which stores them in final fields.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerFragmentArticleDetailsErrorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final ConstraintLayout articleContainer;

    /**
     * Holds the layout's top ConstraintLayout. PowerFragmentArticleDetailsErrorBindingImpl passes
     * the same view here that it passes as _root to the superclass.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final TextView tvIllustrate;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 0. The order of the view parameters must match what the subclass casts from its
     * bindings array.
     */
    public PowerFragmentArticleDetailsErrorBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, ConstraintLayout actionBar,
                                                      ConstraintLayout articleContainer,
                                                      ConstraintLayout root, AppCompatImageView ivBack,
                                                      AppCompatImageView ivShare, TextView tvIllustrate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.articleContainer = articleContainer;
        this.root = root;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.tvIllustrate = tvIllustrate;
    }

    @NonNull
    public static PowerFragmentArticleDetailsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, because the two-argument overload uses a
        // null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentArticleDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        // Fills in the default component, then takes the same path as the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentArticleDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params and the binding's root is the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_article_details_error, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentArticleDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_article_details_error, null, false, component);
    }

    public static PowerFragmentArticleDetailsErrorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentArticleDetailsErrorBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // Wraps an existing view of this layout and casts the returned ViewDataBinding to this
        // type.
        return (PowerFragmentArticleDetailsErrorBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_article_details_error);
    }
}
