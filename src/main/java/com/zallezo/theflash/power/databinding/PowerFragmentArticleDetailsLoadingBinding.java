/*
 * Declares typed handles to the views of the article-details loading layout and the static ways to
 * obtain them. The overloads that take no component supply DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal, or
 * ViewDataBinding.bind for a view that already exists, with
 * R.layout.power_fragment_article_details_loading. The concrete subclass looks up the views and
 * passes them to the constructor, and the constructor stores them in final fields.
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

public abstract class PowerFragmentArticleDetailsLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final ConstraintLayout articleContainer;

    /**
     * The layout's top ConstraintLayout. PowerFragmentArticleDetailsLoadingBindingImpl passes its
     * slot-0 root view both here and as _root.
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
     * The subclass passes 0 for _localFieldCount. The view arguments are taken positionally, so
     * three ConstraintLayouts and two AppCompatImageViews of the same type would still compile if
     * swapped.
     */
    public PowerFragmentArticleDetailsLoadingBinding(Object _bindingComponent, View _root,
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
    public static PowerFragmentArticleDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates on its own: no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentArticleDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        // Adds the default component, then follows the deprecated four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentArticleDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object component) {
        // When attachToRoot is true the new view is added to root. Otherwise root, which may be
        // null, only shapes layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_article_details_loading, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentArticleDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_article_details_loading, null, false, component);
    }

    public static PowerFragmentArticleDetailsLoadingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentArticleDetailsLoadingBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // Attaches a binding to an existing view of this layout and casts the result to this
        // class.
        return (PowerFragmentArticleDetailsLoadingBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_article_details_loading);
    }
}
