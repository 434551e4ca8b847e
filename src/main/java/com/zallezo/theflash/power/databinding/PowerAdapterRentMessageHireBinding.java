/*
 * Declares typed view fields for the hire message row and static ways to get an instance: two
 * included sub-bindings, a CardView, an ImageView and seven TextViews. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this row's layout, and bind wraps a view already inflated
 * from it. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the real views to the constructor.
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

public abstract class PowerAdapterRentMessageHireBinding extends ViewDataBinding {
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
    @NonNull
    public final TextView tvRentPrice;
    @NonNull
    public final TextView tvRentPriceLabel;
    @NonNull
    public final TextView tvRentPriceName;

    /**
     * Assigns each view supplied by the subclass. _localFieldCount reserves observed slots in the
     * base class; the shown subclass passes two, one per include. Argument order is fixed, so the
     * subclass must pass views in exactly this sequence.
     */
    public PowerAdapterRentMessageHireBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 PowerIncludeRentMessageTitleBinding includeTitle,
                                                 PowerIncludeRentMessageTimeBinding includeTime,
                                                 TextView rentPowerName, TextView rentPublishPowerContent,
                                                 CardView rentPublishPowerContentLayout,
                                                 ImageView rentPublishPowerIcon, TextView tvLabelOne,
                                                 TextView tvLabelTwo, TextView tvRentPrice,
                                                 TextView tvRentPriceLabel, TextView tvRentPriceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.includeTime = includeTime;
        this.rentPowerName = rentPowerName;
        this.rentPublishPowerContent = rentPublishPowerContent;
        this.rentPublishPowerContentLayout = rentPublishPowerContentLayout;
        this.rentPublishPowerIcon = rentPublishPowerIcon;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvRentPrice = tvRentPrice;
        this.tvRentPriceLabel = tvRentPriceLabel;
        this.tvRentPriceName = tvRentPriceName;
    }

    @NonNull
    public static PowerAdapterRentMessageHireBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageHireBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // With a null parent, the row root gets no layout parameters from a container during
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_message_hire, null, false, component);
    }

    @NonNull
    public static PowerAdapterRentMessageHireBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass the deprecated component
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageHireBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once; false uses root only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_message_hire, root, attachToRoot, component);
    }

    public static PowerAdapterRentMessageHireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageHireBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view inflated from this layout. The cast assumes the view came
        // from that layout.
        return (PowerAdapterRentMessageHireBinding)ViewDataBinding.bind(component, view, R.layout.power_adapter_rent_message_hire);
    }
}
