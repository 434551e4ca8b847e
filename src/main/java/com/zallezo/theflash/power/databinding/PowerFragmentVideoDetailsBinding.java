/*
 * Holds typed references to twenty views of the power_fragment_video_details layout and offers
 * static factories that inflate or bind it. Among the views are a VideoView player with a
 * FrameLayout container, two ExpandableTextView texts and a nested PowerViewstubShopBinding. The
 * short factories add the default component and forward to the deprecated forms, which pass the
 * layout id to ViewDataBinding. Because the class is abstract, a subclass must pass all twenty
 * objects to the constructor in parameter order.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.widget.expandabletextview.ExpandableTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class PowerFragmentVideoDetailsBinding extends ViewDataBinding {
    @NonNull
    public  final ConstraintLayout rootLayout;
    @NonNull
    public  final StrokeCircleImageView avatarImage;
    @NonNull
    public  final AppCompatTextView nameText;
    @NonNull
    public  final ConstraintLayout headerLayout;
    @NonNull
    public  final ConstraintLayout contentLayout;
    @NonNull
    public  final ExpandableTextView descriptionText;
    @NonNull
    public  final ExpandableTextView summaryText;
    @NonNull
    public  final AppCompatTextView titleText;
    @NonNull
    public  final AppCompatImageView articleLike;
    @NonNull
    public  final AppCompatTextView timeText;
    @NonNull
    public  final AppCompatTextView countText;
    @NonNull
    public  final AppCompatTextView priceText;
    @NonNull
    public  final ConstraintLayout footerLayout;
    @NonNull
    public  final View divider;
    /**
     * Unlike the other fields, this holds a binding object for another layout rather than a View,
     * so that layout's views are reached through it.
     */
    @NonNull
    public  final PowerViewstubShopBinding shopStub;
    @NonNull
    public  final AppCompatImageView playImage;
    @NonNull
    public  final AppCompatImageView ivShare;
    @NonNull
    public  final AppCompatImageView ivSound;
    @NonNull
    public  final VideoView videoPlayer;
    @NonNull
    public  final FrameLayout videoContainer;

    /**
     * Each value goes to a field by position, not by parameter name, and three parameters have
     * names that differ from their fields.
     */
    public PowerFragmentVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , StrokeCircleImageView avatarImage
        , AppCompatTextView nameText
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , ExpandableTextView descriptionText
        , ExpandableTextView summaryText
        , AppCompatTextView titleText
        , AppCompatImageView backImage
        , AppCompatTextView timeText
        , AppCompatTextView countText
        , AppCompatTextView priceText
        , ConstraintLayout footerLayout
        , View divider
        , PowerViewstubShopBinding shopStub
        , AppCompatImageView playImage
        , AppCompatImageView shareImage
        , AppCompatImageView likeImage
        , VideoView videoPlayer
        , FrameLayout videoContainer
    ) {
        // The observer slot count goes to the superclass before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        // The ninth view argument, named backImage, is stored here as articleLike.
        this.articleLike = backImage;
        this.timeText = timeText;
        this.countText = countText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.shopStub = shopStub;
        this.playImage = playImage;
        // The parameter shareImage is stored as ivShare.
        this.ivShare = shareImage;
        // The parameter likeImage is stored as ivSound.
        this.ivSound = likeImage;
        this.videoPlayer = videoPlayer;
        this.videoContainer = videoContainer;
    }

    // bindingUtils
    @NonNull
    public static PowerFragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PowerFragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PowerFragmentVideoDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; the delegate casts the binding it finds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // legacy methods
    @Deprecated @NonNull
    public static PowerFragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding typed as this class.
        return ViewDataBinding.<PowerFragmentVideoDetailsBinding>inflateInternal(inflater, com.zallezo.theflash.power.R.layout.power_fragment_video_details, root, attachToRoot, bindingComponent);
    }
    @Deprecated @NonNull
    public static PowerFragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<PowerFragmentVideoDetailsBinding>inflateInternal(inflater, com.zallezo.theflash.power.R.layout.power_fragment_video_details, null, false, bindingComponent);
    }
    @Deprecated
    public static PowerFragmentVideoDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding, which is cast here to this type.
        return (PowerFragmentVideoDetailsBinding)ViewDataBinding.bind(bindingComponent, view, com.zallezo.theflash.power.R.layout.power_fragment_video_details);
    }
}
