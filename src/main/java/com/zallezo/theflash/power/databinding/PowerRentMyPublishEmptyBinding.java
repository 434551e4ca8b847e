/*
 * Declares the binding for the power_rent_my_publish_empty layout: a root ConstraintLayout, an
 * image and two text views, all final and set once by the constructor. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.power_rent_my_publish_empty, and PowerRentMyPublishEmptyBindingImpl supplies the views.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerRentMyPublishEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView tvPublish;

    /**
     * The parameter order fixes which array slot the subclass passes for each view, with
     * rootLayout first.
     */
    public PowerRentMyPublishEmptyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, ImageView emptyIcon, TextView descText,
        TextView tvPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyIcon = emptyIcon;
        this.descText = descText;
        this.tvPublish = tvPublish;
    }

    @NonNull
    public static PowerRentMyPublishEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerRentMyPublishEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PowerRentMyPublishEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerRentMyPublishEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_rent_my_publish_empty, parent,
            attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PowerRentMyPublishEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_rent_my_publish_empty, null, false,
            component);
    }

    @Deprecated
    public static PowerRentMyPublishEmptyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a power_rent_my_publish_empty layout.
        return (PowerRentMyPublishEmptyBinding) ViewDataBinding.bind(component, view, R.layout.power_rent_my_publish_empty);
    }
}
