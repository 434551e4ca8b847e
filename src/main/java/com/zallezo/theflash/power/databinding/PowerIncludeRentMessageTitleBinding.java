/*
 * Holds references to the five views of the power_include_rent_message_title layout: two
 * StrokeCircleImageView images, one ImageView and two TextViews. A caller gets an instance from
 * bind, for a view tree already inflated from that layout, or from inflate, which builds the tree
 * first. Every overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.power_include_rent_message_title. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.power.R;

/**
 * Abstract because a subclass, such as PowerIncludeRentMessageTitleBindingImpl, must find the
 * views and pass them in this constructor's parameter order.
 */
public abstract class PowerIncludeRentMessageTitleBinding extends ViewDataBinding {
    @NonNull
    public final StrokeCircleImageView headImage;
    @NonNull
    public final StrokeCircleImageView lanImage;
    @NonNull
    public final ImageView navigationImage;
    @NonNull
    public final TextView rentSubTitleText;
    @NonNull
    public final TextView rentTitleText;

    /**
     * The first three arguments go to ViewDataBinding, and each view goes into the field of the
     * same name. The views arrive already cast, so a wrong type fails in the caller, not here.
     */
    public PowerIncludeRentMessageTitleBinding(Object bindingComponent, View view, int localFieldCount, StrokeCircleImageView headImage, StrokeCircleImageView lanImage, ImageView navigationImage, TextView rentSubTitleText, TextView rentTitleText) {
        super(bindingComponent, view, localFieldCount);
        this.headImage = headImage;
        this.lanImage = lanImage;
        this.navigationImage = navigationImage;
        this.rentSubTitleText = rentSubTitleText;
        this.rentTitleText = rentTitleText;
    }

    /**
     * Uses the default component. The view should be the root of a tree inflated from
     * power_include_rent_message_title.
     */
    public static PowerIncludeRentMessageTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerIncludeRentMessageTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create, and the result is cast to
        // this type.
        return (PowerIncludeRentMessageTitleBinding)bind(bindingComponent, view, R.layout.power_include_rent_message_title);
    }

    @NonNull
    public static PowerIncludeRentMessageTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerIncludeRentMessageTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the new root is added to viewGroup; with false, viewGroup only
        // supplies layout parameters, as in LayoutInflater.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentMessageTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_message_title, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentMessageTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root is not attached and gets no parent layout
        // parameters, so the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_message_title, null, false, bindingComponent);
    }
}
