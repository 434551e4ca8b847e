/*
 * Abstract data-binding base for the power_adapter_device_image layout, which holds two image
 * views: a device icon and an overload icon. Its factory methods call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and return the
 * generated subclass typed as this class. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterDeviceImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final ImageView ivOverLoadIcon;

    /**
     * The subclass calls this with both views already resolved. _localFieldCount counts the
     * observable fields being watched, and the subclass passes 0.
     */
    public PowerAdapterDeviceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDeviceIcon, ImageView ivOverLoadIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivOverLoadIcon = ivOverLoadIcon;
    }

    @NonNull
    public static PowerAdapterDeviceImageBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards with the default component, so the result has no parent and is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerAdapterDeviceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This keeps the caller's parent and attach flag and supplies the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterDeviceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, inflateInternal adds the new root to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_device_image, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PowerAdapterDeviceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_device_image, null, false, component);
    }

    public static PowerAdapterDeviceImageBinding bind(@NonNull View view) {
        // view must be a root inflated from power_adapter_device_image.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterDeviceImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned for this layout id is cast to this class.
        return (PowerAdapterDeviceImageBinding)ViewDataBinding.bind(component, view, R.layout.power_adapter_device_image);
    }
}
