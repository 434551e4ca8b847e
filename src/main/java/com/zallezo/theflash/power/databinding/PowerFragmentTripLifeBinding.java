/*
 * Holds typed references to six views of the power_fragment_trip_life layout and offers static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to its deprecated counterpart with DataBindingUtil.getDefaultComponent(). That counterpart calls
 * the ViewDataBinding entry points with the layout id, and the concrete subclass fills the fields
 * from the views it finds.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PowerFragmentTripLifeBinding extends ViewDataBinding {
    @NonNull
    public  final AppCompatImageView ivPublishMedia;
    @NonNull
    public  final AppCompatImageView ivRent;
    @NonNull
    public  final RecyclerView mArticleRecyclerView;
    @NonNull
    public  final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public  final AppCompatTextView tvTopTitle;
    @NonNull
    public  final View viewGap;

    /**
     * The arguments arrive in the order the subclass casts them from its bindings array. They are
     * stored as given, and the fields are final, so they cannot be replaced later.
     */
    public PowerFragmentTripLifeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivPublishMedia
        , AppCompatImageView ivRent
        , RecyclerView mArticleRecyclerView
        , SmartRefreshLayout smartRefreshLayout
        , AppCompatTextView tvTopTitle
        , View viewGap
    ) {
        // The local field count lets the superclass size its observer slots; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPublishMedia = ivPublishMedia;
        this.ivRent = ivRent;
        this.mArticleRecyclerView = mArticleRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTopTitle = tvTopTitle;
        this.viewGap = viewGap;
    }

    // bindingUtils
    @NonNull
    public static PowerFragmentTripLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PowerFragmentTripLifeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PowerFragmentTripLifeBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout; the cast in the delegate fails if the
        // binding found there is of another type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // legacy methods
    @Deprecated @NonNull
    public static PowerFragmentTripLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns its binding typed as this class.
        return ViewDataBinding.<PowerFragmentTripLifeBinding>inflateInternal(inflater, com.zallezo.theflash.power.R.layout.power_fragment_trip_life, root, attachToRoot, bindingComponent);
    }
    @Deprecated @NonNull
    public static PowerFragmentTripLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching.
        return ViewDataBinding.<PowerFragmentTripLifeBinding>inflateInternal(inflater, com.zallezo.theflash.power.R.layout.power_fragment_trip_life, null, false, bindingComponent);
    }
    @Deprecated
    public static PowerFragmentTripLifeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding, which is cast here to this type.
        return (PowerFragmentTripLifeBinding)ViewDataBinding.bind(bindingComponent, view, com.zallezo.theflash.power.R.layout.power_fragment_trip_life);
    }
}
