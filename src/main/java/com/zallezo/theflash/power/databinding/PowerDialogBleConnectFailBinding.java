/*
 * Holds the views of the power_dialog_ble_connect_fail layout and one DeviceVm variable, and
 * offers static ways to get a binding for that layout. Every inflate overload ends in
 * inflateInternal and every bind overload in ViewDataBinding.bind, both with the same layout ID,
 * and the result is cast to this type. A subclass fills the view fields through the constructor
 * and implements setDeviceVm, while getDeviceVm only returns the stored field.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.viewmodel.DeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerDialogBleConnectFailBinding extends ViewDataBinding {
    @Bindable
    public DeviceVm mDeviceVm;
    @NonNull
    public final CheckBox cbSure;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivBleConnectFail;
    @NonNull
    public final LinearLayout llSure;
    @NonNull
    public final TextView powerTextview11;
    @NonNull
    public final TextView powerTextview12;
    @NonNull
    public final TextView powerTextview13;
    @NonNull
    public final TextView powerTextview14;
    @NonNull
    public final TextView tvConnectAgain;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvSureHint;

    /**
     * Each view argument must come from this layout and goes straight into the field of the same
     * name. _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public PowerDialogBleConnectFailBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSure, ConstraintLayout clRoot, ImageView ivBleConnectFail, LinearLayout llSure, TextView powerTextview11, TextView powerTextview12, TextView powerTextview13, TextView powerTextview14, TextView tvConnectAgain, TextView tvHome, TextView tvSureHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSure = cbSure;
        this.clRoot = clRoot;
        this.ivBleConnectFail = ivBleConnectFail;
        this.llSure = llSure;
        this.powerTextview11 = powerTextview11;
        this.powerTextview12 = powerTextview12;
        this.powerTextview13 = powerTextview13;
        this.powerTextview14 = powerTextview14;
        this.tvConnectAgain = tvConnectAgain;
        this.tvHome = tvHome;
        this.tvSureHint = tvSureHint;
    }

    /**
     * Implementations store the value in mDeviceVm, and setVariable with the deviceVm ID routes
     * here.
     */
    public abstract void setDeviceVm(@Nullable DeviceVm deviceVm);

    @Nullable
    public DeviceVm getDeviceVm() {
        return mDeviceVm;
    }

    @NonNull
    public static PowerDialogBleConnectFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so callers don't pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogBleConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogBleConnectFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates power_dialog_ble_connect_fail under root and returns the binding made for it.
        // component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_ble_connect_fail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerDialogBleConnectFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_ble_connect_fail, null, false, component);
    }

    public static PowerDialogBleConnectFailBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogBleConnectFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of power_dialog_ble_connect_fail, since the
        // binding is chosen by that layout ID.
        return (PowerDialogBleConnectFailBinding)ViewDataBinding.bind(component, view, R.layout.power_dialog_ble_connect_fail);
    }
}
