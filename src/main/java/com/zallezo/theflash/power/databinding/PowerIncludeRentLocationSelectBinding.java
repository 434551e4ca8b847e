/*
 * Exposes typed handles to the two text views of the power_include_rent_location_select layout: a
 * title and a location value. Static methods bind an existing view or inflate the layout. The
 * overloads without a component fill in DataBindingUtil's default component and call the
 * deprecated forms, which pass the layout id to ViewDataBinding. A subclass assigns the fields
 * through the constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerIncludeRentLocationSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationTitle;

    /**
     * The location text comes before the title in this parameter list, and a subclass must keep
     * that order.
     */
    public PowerIncludeRentLocationSelectBinding(Object bindingComponent, View root, int localFieldCount, TextView tvLocation, TextView tvLocationTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
    }

    /**
     * Binds an already inflated view from this layout with the default component.
     */
    public static PowerIncludeRentLocationSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerIncludeRentLocationSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base binding that ViewDataBinding returns for this layout id.
        return (PowerIncludeRentLocationSelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.power_include_rent_location_select);
    }

    @NonNull
    public static PowerIncludeRentLocationSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the inflated root is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerIncludeRentLocationSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A given viewGroup supplies the root's layout parameters, and attachToParent controls
        // whether the root is added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentLocationSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal is generic, so no cast is needed.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_location_select, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentLocationSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the root detached and discards its layout attributes.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_location_select, null, false, bindingComponent);
    }
}
