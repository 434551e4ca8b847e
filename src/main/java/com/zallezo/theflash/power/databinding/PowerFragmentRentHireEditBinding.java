/*
 * Declares the typed handle for the power_fragment_rent_hire_edit layout: eight public final
 * fields, three included sub-bindings and five views, assigned once in the constructor. The
 * inflate overloads create a fresh tree from the layout, and the bind overloads wrap an existing
 * one. Each overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and
 * PowerFragmentRentHireEditBindingImpl provides the field values.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.widget.RentTimeView;
import com.zallezo.theflash.power.R;

/**
 * The edit screen uses includeLocation, a location-select include, where the detail screen uses a
 * location-detail include, and tvPublish in place of the two text actions.
 */
public abstract class PowerFragmentRentHireEditBinding extends ViewDataBinding {
    @NonNull
    public final PowerIncludeRentLocationSelectBinding includeLocation;
    @NonNull
    public final PowerIncludeRentPowerBinding power;
    @NonNull
    public final PowerIncludeRentMoneyBinding money;
    @NonNull
    public final RentTimeView rentTime;
    @NonNull
    public final ScrollView scrollBody;
    @NonNull
    public final ToolbarTitleView toolbarTitle;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final View topBackground;

    public PowerFragmentRentHireEditBinding(Object o, View root_, int localFieldCount,
            PowerIncludeRentLocationSelectBinding includeLocation,
            PowerIncludeRentPowerBinding power,
            PowerIncludeRentMoneyBinding money,
            RentTimeView rentTime,
            ScrollView scrollBody,
            ToolbarTitleView toolbarTitle,
            TextView tvPublish,
            View topBackground) {
        super(o, root_, localFieldCount);
        this.includeLocation = includeLocation;
        this.power = power;
        this.money = money;
        this.rentTime = rentTime;
        this.scrollBody = scrollBody;
        this.toolbarTitle = toolbarTitle;
        this.tvPublish = tvPublish;
        this.topBackground = topBackground;
    }

    @NonNull
    public static PowerFragmentRentHireEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the two-argument overload, giving a detached tree with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentRentHireEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentRentHireEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object o) {
        // inflateInternal inflates power_fragment_rent_hire_edit under root, attaching only if
        // attachToRoot is true, and returns the binding for it with o as its component.
        return inflateInternal(inflater, R.layout.power_fragment_rent_hire_edit, root, attachToRoot, o);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentRentHireEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object o) {
        // With a null root the inflated root view receives no layout params from a parent.
        return inflateInternal(inflater, R.layout.power_fragment_rent_hire_edit, null, false, o);
    }

    public static PowerFragmentRentHireEditBinding bind(@NonNull View view) {
        // getDefaultComponent may return null when none is set; bind accepts that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentRentHireEditBinding bind(@NonNull View view, @Nullable Object o) {
        // view must be the root of a power_fragment_rent_hire_edit tree; the cast assumes the
        // binding made for that layout id is this type.
        return (PowerFragmentRentHireEditBinding)bind(o, view, R.layout.power_fragment_rent_hire_edit);
    }
}
