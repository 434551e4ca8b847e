/*
 * Holds the views of the power_dialog_device_find layout, with no bindable variables, and offers
 * static ways to get a binding for it. Each inflate overload ends in inflateInternal and each bind
 * overload in ViewDataBinding.bind with that layout ID, and the result is cast to this type. A
 * subclass supplies the views through the constructor, which stores each in the final field of the
 * same name.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.theflash.power.R;

public abstract class PowerDialogDeviceFindBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDeviceIcon;
    @NonNull
    public final AppCompatImageView ivDismissDialog;
    @NonNull
    public final ConstraintLayout layoutSingleDevice;
    /**
     * Typed as plain View, so only View methods are available on it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView mFindDeviceListView;
    @NonNull
    public final AppCompatTextView tvAddDevice;
    @NonNull
    public final AppCompatTextView tvDeviceCount;
    @NonNull
    public final AppCompatTextView tvDeviceName;

    /**
     * Views must come from this layout in the listed order. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public PowerDialogDeviceFindBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDeviceIcon, AppCompatImageView ivDismissDialog, ConstraintLayout layoutSingleDevice, View line, RecyclerView mFindDeviceListView, AppCompatTextView tvAddDevice, AppCompatTextView tvDeviceCount, AppCompatTextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivDismissDialog = ivDismissDialog;
        this.layoutSingleDevice = layoutSingleDevice;
        this.line = line;
        this.mFindDeviceListView = mFindDeviceListView;
        this.tvAddDevice = tvAddDevice;
        this.tvDeviceCount = tvDeviceCount;
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public static PowerDialogDeviceFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogDeviceFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent, so the root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogDeviceFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates power_dialog_device_find and returns the binding made for that layout. When
        // attachToRoot is true, the new root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_device_find, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerDialogDeviceFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Like the overload above, with a null parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_device_find, null, false, component);
    }

    public static PowerDialogDeviceFindBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogDeviceFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view's layout is power_dialog_device_find, because the
        // binding type follows the layout ID.
        return (PowerDialogDeviceFindBinding)ViewDataBinding.bind(component, view, R.layout.power_dialog_device_find);
    }
}
