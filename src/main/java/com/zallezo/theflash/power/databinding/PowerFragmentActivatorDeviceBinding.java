/*
 * Declares the data-binding type for the power_fragment_activator_device layout: seven public view
 * fields set once by the constructor, plus static factories. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses supply the resolved
 * views through the constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentActivatorDeviceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbSure;
    /**
     * The root is exposed as a public field here, and the subclass clears its tag after mapping
     * the views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ToolbarTitleView tbTitle;
    @NonNull
    public final ImageView ivReset;
    @NonNull
    public final TextView tvActivatorDevice;
    @NonNull
    public final TextView tvActivatorHint;
    @NonNull
    public final TextView tvActivatorTitle;

    /**
     * localFieldCount tells ViewDataBinding how many observable local fields to track, and the
     * subclass passes 0. The parameter order differs from the field order: ivReset comes before
     * tbTitle. Subclasses must follow the parameter order, because most arguments share the
     * TextView type and a swap would still compile.
     */
    public PowerFragmentActivatorDeviceBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatCheckBox cbSure, ConstraintLayout rootLayout, ImageView ivReset,
        ToolbarTitleView tbTitle, TextView tvActivatorDevice, TextView tvActivatorHint,
        TextView tvActivatorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cbSure = cbSure;
        this.rootLayout = rootLayout;
        this.ivReset = ivReset;
        this.tbTitle = tbTitle;
        this.tvActivatorDevice = tvActivatorDevice;
        this.tvActivatorHint = tvActivatorHint;
        this.tvActivatorTitle = tvActivatorTitle;
    }

    @NonNull
    public static PowerFragmentActivatorDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentActivatorDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentActivatorDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_activator_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentActivatorDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_activator_device, null, false, bindingComponent);
    }

    public static PowerFragmentActivatorDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentActivatorDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding.bind build the binding for this layout; the result is
        // then cast to this type.
        return (PowerFragmentActivatorDeviceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.power_fragment_activator_device);
    }

}
