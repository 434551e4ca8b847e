/*
 * Declares the binding for the power_rent_send_mssage_dialog layout, exposing only the message
 * EditText and the send TextView; the root view is not part of this type. Inflate overloads
 * without a component hand DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal. bind goes through ViewDataBinding.bind, and all of
 * these are keyed by R.layout.power_rent_send_mssage_dialog.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerRentSendMssageDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final TextView tvRentSend;

    /**
     * The subclass passes the two views it found; they are stored once and never reassigned.
     */
    public PowerRentSendMssageDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText messageInput, TextView tvRentSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.tvRentSend = tvRentSend;
    }

    @NonNull
    public static PowerRentSendMssageDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerRentSendMssageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PowerRentSendMssageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerRentSendMssageDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only provides layout params for the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_rent_send_mssage_dialog, parent,
            attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PowerRentSendMssageDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_rent_send_mssage_dialog, null, false,
            component);
    }

    @Deprecated
    public static PowerRentSendMssageDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast needs view to be the root of this layout.
        return (PowerRentSendMssageDialogBinding) ViewDataBinding.bind(component, view, R.layout.power_rent_send_mssage_dialog);
    }
}
