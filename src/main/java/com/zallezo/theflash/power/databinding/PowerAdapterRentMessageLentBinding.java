/*
 * Declares typed view fields for the lent message row and static ways to get an instance: two
 * included sub-bindings, a CardView, an ImageView and four TextViews. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this row's layout, and bind wraps an already inflated
 * view of it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The fields match the hire row minus its three price TextViews, and a concrete subclass passes
 * the views in.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentMessageLentBinding extends ViewDataBinding {
    @NonNull
    public final PowerIncludeRentMessageTitleBinding includeTitle;
    @NonNull
    public final PowerIncludeRentMessageTimeBinding includeTime;
    @NonNull
    public final TextView rentPowerName;
    @NonNull
    public final TextView rentPublishPowerContent;
    @NonNull
    public final CardView rentPublishPowerContentLayout;
    @NonNull
    public final ImageView rentPublishPowerIcon;
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelTwo;

    /**
     * Stores the views supplied by the subclass in argument order. _localFieldCount sets how many
     * observed slots the base class tracks; the shown subclass passes two.
     */
    public PowerAdapterRentMessageLentBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, PowerIncludeRentMessageTitleBinding includeTitle,
                                                 PowerIncludeRentMessageTimeBinding includeTime,
                                                 TextView rentPowerName, TextView rentPublishPowerContent,
                                                 CardView rentPublishPowerContentLayout,
                                                 ImageView rentPublishPowerIcon, TextView tvLabelOne,
                                                 TextView tvLabelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.includeTime = includeTime;
        this.rentPowerName = rentPowerName;
        this.rentPublishPowerContent = rentPublishPowerContent;
        this.rentPublishPowerContentLayout = rentPublishPowerContentLayout;
        this.rentPublishPowerIcon = rentPublishPowerIcon;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
    }

    @NonNull
    public static PowerAdapterRentMessageLentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving it to the caller to place the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageLentBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Passing null as the parent means the row root receives no container layout parameters at
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_message_lent, null, false, component);
    }

    @NonNull
    public static PowerAdapterRentMessageLentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageLentBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the row joins root immediately; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_message_lent, root, attachToRoot, component);
    }

    public static PowerAdapterRentMessageLentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageLentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this type.
        return (PowerAdapterRentMessageLentBinding)ViewDataBinding.bind(component, view, R.layout.power_adapter_rent_message_lent);
    }
}
