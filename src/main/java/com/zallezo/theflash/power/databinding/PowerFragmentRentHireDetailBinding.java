/*
 * Declares the typed handle for the power_fragment_rent_hire_detail layout: nine public final
 * fields, three included sub-bindings plus six views, all assigned once by the constructor.
 * Callers get an instance from an inflate overload, which builds the view tree, or from bind,
 * which wraps a view already inflated from this layout. Both routes end in ViewDataBinding's
 * static helpers with this layout's resource id. The concrete subclass supplies the field values.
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
 * Abstract, so instances come from PowerFragmentRentHireDetailBindingImpl; the public fields are
 * what code outside relies on.
 */
public abstract class PowerFragmentRentHireDetailBinding extends ViewDataBinding {
    @NonNull
    public final PowerIncludeRentLocationDetailBinding locationDetail;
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
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final View topBackground;

    public PowerFragmentRentHireDetailBinding(Object o, View root_, int localFieldCount,
            PowerIncludeRentLocationDetailBinding locationDetail,
            PowerIncludeRentPowerBinding power,
            PowerIncludeRentMoneyBinding money,
            RentTimeView rentTime,
            ScrollView scrollBody,
            ToolbarTitleView toolbarTitle,
            TextView tvEdit,
            TextView tvEnd,
            View topBackground) {
        super(o, root_, localFieldCount);
        this.locationDetail = locationDetail;
        this.power = power;
        this.money = money;
        this.rentTime = rentTime;
        this.scrollBody = scrollBody;
        this.toolbarTitle = toolbarTitle;
        this.tvEdit = tvEdit;
        this.tvEnd = tvEnd;
        this.topBackground = topBackground;
    }

    @NonNull
    public static PowerFragmentRentHireDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the new tree has no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentRentHireDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentRentHireDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object o) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for it; o is the binding component handed to that
        // binding.
        return inflateInternal(inflater, R.layout.power_fragment_rent_hire_detail, root, attachToRoot, o);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentRentHireDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object o) {
        // Null root and no attach: LayoutInflater then applies no parent layout params to the root
        // view.
        return inflateInternal(inflater, R.layout.power_fragment_rent_hire_detail, null, false, o);
    }

    public static PowerFragmentRentHireDetailBinding bind(@NonNull View view) {
        // The default component may be null when none has been set, and the binding still works
        // without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentRentHireDetailBinding bind(@NonNull View view, @Nullable Object o) {
        // view must be the root of a power_fragment_rent_hire_detail tree; the cast assumes the
        // binding made for that layout id is this type.
        return (PowerFragmentRentHireDetailBinding)bind(o, view, R.layout.power_fragment_rent_hire_detail);
    }
}
