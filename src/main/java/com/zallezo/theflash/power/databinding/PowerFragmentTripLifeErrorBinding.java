/*
 * Holds typed references to six views of the power_fragment_trip_life_error layout, among them a
 * retry TextView, a LinearLayout error view and a ScrollView. It also offers static factories that
 * inflate or bind the layout. The short factories add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which hand the layout id to ViewDataBinding; the subclass
 * supplies the views.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PowerFragmentTripLifeErrorBinding extends ViewDataBinding {
    @NonNull
    public  final AppCompatImageView ivTitlePublishMedia;
    @NonNull
    public  final LinearLayout mLoadErrorView;
    @NonNull
    public  final ScrollView scroll;
    @NonNull
    public  final TextView tvRetry;
    @NonNull
    public  final AppCompatTextView tvTopTitle;
    @NonNull
    public  final View viewGap;

    /**
     * The subclass passes the views in this parameter order; each one is stored once in a final
     * field and never reassigned.
     */
    public PowerFragmentTripLifeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivTitlePublishMedia
        , LinearLayout mLoadErrorView
        , ScrollView scroll
        , TextView tvRetry
        , AppCompatTextView tvTopTitle
        , View viewGap
    ) {
        // The superclass receives the observer slot count first; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitlePublishMedia = ivTitlePublishMedia;
        this.mLoadErrorView = mLoadErrorView;
        this.scroll = scroll;
        this.tvRetry = tvRetry;
        this.tvTopTitle = tvTopTitle;
        this.viewGap = viewGap;
    }

    // bindingUtils
    @NonNull
    public static PowerFragmentTripLifeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PowerFragmentTripLifeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PowerFragmentTripLifeErrorBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout; the delegate casts the binding it finds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // legacy methods
    @Deprecated @NonNull
    public static PowerFragmentTripLifeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the layout id so inflateInternal both inflates the view tree and builds its
        // binding.
        return ViewDataBinding.<PowerFragmentTripLifeErrorBinding>inflateInternal(inflater, com.zallezo.theflash.power.R.layout.power_fragment_trip_life_error, root, attachToRoot, bindingComponent);
    }
    @Deprecated @NonNull
    public static PowerFragmentTripLifeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<PowerFragmentTripLifeErrorBinding>inflateInternal(inflater, com.zallezo.theflash.power.R.layout.power_fragment_trip_life_error, null, false, bindingComponent);
    }
    @Deprecated
    public static PowerFragmentTripLifeErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The general binding from ViewDataBinding.bind is cast to this type.
        return (PowerFragmentTripLifeErrorBinding)ViewDataBinding.bind(bindingComponent, view, com.zallezo.theflash.power.R.layout.power_fragment_trip_life_error);
    }
}
