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

/**
 * This is the data binding type for the message count layout. The static methods return whatever
 * the library creates for R.layout.power_adapter_rent_message_count, cast to this type.
 */
public abstract class PowerAdapterRentMessageCountBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageCount;

    /**
     * i2 is the number of observed local fields handed to ViewDataBinding. The shown subclass
     * passes 0.
     */
    public PowerAdapterRentMessageCountBinding(Object obj, View view, int i2, TextView textView) {
        super(obj, view, i2);
        this.messageCount = textView;
    }

    /**
     * Callers without a custom DataBindingComponent use this and the other plain overloads. The
     * variants that take a component object are deprecated.
     */
    public static PowerAdapterRentMessageCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageCountBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PowerAdapterRentMessageCountBinding) ViewDataBinding.bind(obj, view, R.layout.power_adapter_rent_message_count);
    }

    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PowerAdapterRentMessageCountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_count, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root gets no container layout params.
        return (PowerAdapterRentMessageCountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_count, null, false, obj);
    }
}
