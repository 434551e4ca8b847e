/*
 * Declares the typed view fields for the rent message group row and the static ways to get an
 * instance: a ConstraintLayout, two included sub-bindings and three TextViews. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this row's layout, and bind wraps a view
 * already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the actual views through the
 * constructor.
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

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentMessageGroupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPowerNeed;
    @NonNull
    public final PowerIncludeRentMessageTitleBinding includeTitle;
    @NonNull
    public final PowerIncludeRentMessageTimeBinding includeTime;
    @NonNull
    public final TextView tvRentHasCount;
    @NonNull
    public final TextView tvRentNeedCount;
    @NonNull
    public final TextView tvRentNeedTitle;

    /**
     * Keeps the views passed in by the subclass. _localFieldCount tells the base class how many
     * observed slots to reserve; the shown subclass passes two, one per include.
     */
    public PowerAdapterRentMessageGroupBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ConstraintLayout clPowerNeed,
                                                  PowerIncludeRentMessageTitleBinding includeTitle,
                                                  PowerIncludeRentMessageTimeBinding includeTime,
                                                  TextView tvRentHasCount, TextView tvRentNeedCount,
                                                  TextView tvRentNeedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPowerNeed = clPowerNeed;
        this.includeTitle = includeTitle;
        this.includeTime = includeTime;
        this.tvRentHasCount = tvRentHasCount;
        this.tvRentNeedCount = tvRentNeedCount;
        this.tvRentNeedTitle = tvRentNeedTitle;
    }

    @NonNull
    public static PowerAdapterRentMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the row's root at
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_message_group, null, false, component);
    }

    @NonNull
    public static PowerAdapterRentMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_adapter_rent_message_group, root, attachToRoot, component);
    }

    public static PowerAdapterRentMessageGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageGroupBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        // Returns the binding for a view inflated from this layout and casts it to this type.
        return (PowerAdapterRentMessageGroupBinding)ViewDataBinding.bind(component, view, R.layout.power_adapter_rent_message_group);
    }
}
