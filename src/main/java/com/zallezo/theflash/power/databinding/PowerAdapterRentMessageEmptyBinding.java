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

/**
 * Binds the empty-state layout: a container, an icon and a text, all held as non-null fields.
 */
public abstract class PowerAdapterRentMessageEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyMessage;

    @NonNull
    public final TextView emptyText;

    /**
     * The argument order is layout, icon, text, which differs from the order the fields are
     * declared. Callers must pass the views in this order.
     */
    public PowerAdapterRentMessageEmptyBinding(Object obj, View view, int i2, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, i2);
        this.emptyMessage = linearLayout;
        this.emptyIcon = imageView;
        this.emptyText = textView;
    }

    /**
     * These overloads fill in the default component. The ones that take a component object are
     * deprecated.
     */
    public static PowerAdapterRentMessageEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageEmptyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PowerAdapterRentMessageEmptyBinding) ViewDataBinding.bind(obj, view, R.layout.power_adapter_rent_message_empty);
    }

    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PowerAdapterRentMessageEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_empty, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, leaving the root without container layout params.
        return (PowerAdapterRentMessageEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_empty, null, false, obj);
    }
}
