/*
 * Declares the data-binding holder for the power_adapter_rent_message_count layout, exposing its
 * messageCount TextView to callers. Each static factory funnels into ViewDataBinding with that
 * layout id, using DataBindingUtil's default component when the caller gives none. The concrete
 * object comes from the data-binding library's lookup for that layout id and is handed back typed
 * as this abstract class.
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

public abstract class PowerAdapterRentMessageCountBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageCount;

    /**
     * localFieldCount is the number of observed local fields handed to ViewDataBinding. The shown subclass
     * passes 0.
     */
    public PowerAdapterRentMessageCountBinding(Object bindingComponent, View root, int localFieldCount, TextView messageCount) {
        super(bindingComponent, root, localFieldCount);
        this.messageCount = messageCount;
    }

    /**
     * The default component is null unless one was set app-wide through
     * DataBindingUtil.setDefaultComponent.
     */
    public static PowerAdapterRentMessageCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerAdapterRentMessageCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id extends this class;
        // otherwise it throws ClassCastException.
        return (PowerAdapterRentMessageCountBinding) ViewDataBinding.bind(component, view, R.layout.power_adapter_rent_message_count);
    }

    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic return type is inferred as this class, so no explicit cast is
        // written.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_count, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerAdapterRentMessageCountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_adapter_rent_message_count, null, false, component);
    }
}
