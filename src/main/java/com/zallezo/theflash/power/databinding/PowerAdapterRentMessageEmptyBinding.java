/*
 * Declares the data-binding holder for the power_adapter_rent_message_empty layout, exposing a
 * LinearLayout, an icon and a text view to callers. The static bind and inflate methods all
 * delegate to ViewDataBinding with that layout id, substituting DataBindingUtil's default
 * component when none is given. The object comes back typed as this abstract class.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerAdapterRentMessageEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyMessage;

    @NonNull
    public final TextView emptyText;

    /**
     * A subclass passes the views positionally: the layout first, then the icon, then the text,
     * which differs from the field declaration order; localFieldCount goes straight to
     * ViewDataBinding.
     */
    public PowerAdapterRentMessageEmptyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyMessage, ImageView emptyIcon, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyMessage = emptyMessage;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    public static PowerAdapterRentMessageEmptyBinding bind(@NonNull View view) {
        // The default component is null unless one was set app-wide through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library creates for this layout id; a class that does not
        // extend this one throws ClassCastException.
        return (PowerAdapterRentMessageEmptyBinding) ViewDataBinding.bind(component, view, R.layout.power_adapter_rent_message_empty);
    }

    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The return type is inferred from the generic inflateInternal, so the result needs no
        // explicit cast.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_empty, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the root to a container itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_empty, null, false, component);
    }
}
