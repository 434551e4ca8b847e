/*
 * Holds references to four views of power_include_rent_power: a ConstraintLayout, a RecyclerView
 * and two TextViews. bind wraps an already inflated tree and inflate builds one. All overloads
 * reach ViewDataBinding's bind or inflateInternal with R.layout.power_include_rent_power, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Nothing here sets an adapter
 * on powerRecyclerView, so the caller has to supply one before it can show items.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.theflash.power.R;

public abstract class PowerIncludeRentPowerBinding extends ViewDataBinding {
    /**
     * A child ConstraintLayout, taken from slot 2 in the Impl; it is not the layout's root.
     */
    @NonNull
    public final ConstraintLayout powerSelectLayout;
    @NonNull
    public final RecyclerView powerRecyclerView;
    @NonNull
    public final TextView powerNeedSelectText;
    @NonNull
    public final TextView powerTitleText;

    public PowerIncludeRentPowerBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout powerSelectLayout, RecyclerView powerRecyclerView, TextView powerNeedSelectText, TextView powerTitleText) {
        super(bindingComponent, view, localFieldCount);
        this.powerSelectLayout = powerSelectLayout;
        this.powerRecyclerView = powerRecyclerView;
        this.powerNeedSelectText = powerNeedSelectText;
        this.powerTitleText = powerTitleText;
    }

    public static PowerIncludeRentPowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerIncludeRentPowerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding to create, and the result is cast to this type.
        return (PowerIncludeRentPowerBinding)bind(bindingComponent, view, R.layout.power_include_rent_power);
    }

    @NonNull
    public static PowerIncludeRentPowerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerIncludeRentPowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentPowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_power, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentPowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, the root stays detached and gets no parent layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_power, null, false, bindingComponent);
    }
}
