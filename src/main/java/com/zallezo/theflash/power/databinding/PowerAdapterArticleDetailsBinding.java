/*
 * Abstract data-binding base for the power_adapter_article_details layout. It holds public
 * references to the article text views, like controls, image pager, cover, indicator and a nested
 * binding for the shop container. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them to the
 * constructor, so the fields here never change after construction.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.widget.ImageIndicatorView;
import com.zallezo.theflash.power.R;

public abstract class PowerAdapterArticleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View anchor;

    @NonNull
    public final StrokeCircleImageView articleAuthorAvatar;

    @NonNull
    public final AppCompatTextView articleAuthorName;

    @NonNull
    public final ConstraintLayout articleContainer;

    @NonNull
    public final AppCompatTextView articleContent;

    @NonNull
    public final AppCompatTextView articleDate;

    @NonNull
    public final AppCompatImageView articleLike;

    @NonNull
    public final LinearLayout articleLikeContainer;

    @NonNull
    public final AppCompatTextView articleLikeNum;

    @NonNull
    public final AppCompatTextView articleTitle;

    /**
     * This field holds a separate binding object built over the shop container view, not the view
     * itself. Its children are reached through that object's own fields.
     */
    @NonNull
    public final PowerViewstubShopBinding goodsShopContainer;

    @NonNull
    public final ViewPager2 imgViewpager;

    @NonNull
    public final View imgViewpagerCover;

    @NonNull
    public final ImageIndicatorView indicatorView;

    /**
     * The implementation subclass calls this with views already found by
     * ViewDataBinding.mapBindings. _localFieldCount is the number of observable fields the binding
     * watches, and the subclass passes 0.
     */
    public PowerAdapterArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View anchor, StrokeCircleImageView articleAuthorAvatar, AppCompatTextView articleAuthorName,
            ConstraintLayout articleContainer, AppCompatTextView articleContent, AppCompatTextView articleDate,
            AppCompatImageView articleLike, LinearLayout articleLikeContainer, AppCompatTextView articleLikeNum,
            AppCompatTextView articleTitle, PowerViewstubShopBinding goodsShopContainer, ViewPager2 imgViewpager,
            View imgViewpagerCover, ImageIndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.articleAuthorAvatar = articleAuthorAvatar;
        this.articleAuthorName = articleAuthorName;
        this.articleContainer = articleContainer;
        this.articleContent = articleContent;
        this.articleDate = articleDate;
        this.articleLike = articleLike;
        this.articleLikeContainer = articleLikeContainer;
        this.articleLikeNum = articleLikeNum;
        this.articleTitle = articleTitle;
        this.goodsShopContainer = goodsShopContainer;
        this.imgViewpager = imgViewpager;
        this.imgViewpagerCover = imgViewpagerCover;
        this.indicatorView = indicatorView;
    }

    @NonNull
    public static PowerAdapterArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards to the two-argument overload, filling in the default binding component, so
        // it needs no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerAdapterArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the common entry point for list rows. It keeps the parent and attach flag and
        // adds the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to parent. inflateInternal
        // returns the binding built for this layout id, typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_article_details, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PowerAdapterArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container, and it is left
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_article_details, null, false, component);
    }

    public static PowerAdapterArticleDetailsBinding bind(@NonNull View view) {
        // view must be the root of a power_adapter_article_details layout, and the default
        // component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The general result of ViewDataBinding.bind is cast to this type, matched through the
        // layout id.
        return (PowerAdapterArticleDetailsBinding)ViewDataBinding.bind(component, view, R.layout.power_adapter_article_details);
    }
}
