/*
 * Abstract binding for the Wi-Fi input layout. It exposes the layout's views as final fields set
 * once in the constructor, plus a bindable AddDeviceVm that is read through getVm and written
 * through the abstract setVm of a subclass. Static inflate and bind factories create or attach the
 * binding for power_fragment_input_wifi. The overloads without a component use DataBindingUtil's
 * default component, and all of them go through ViewDataBinding's internals.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentInputWifiBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final EditText inputOne;

    @NonNull
    public final EditText inputTwo;

    @NonNull
    public final ImageView imgHelp;

    @NonNull
    public final ImageView ivPsdVisibility;

    @NonNull
    public final ImageView ivWifiChange;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final ToolbarTitleView toolbarTitle;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView tvNext;

    /**
     * getVm reads this field directly, so assigning the public field bypasses whatever a subclass
     * does in setVm.
     */
    @Bindable
    public AddDeviceVm vm;

    /**
     * Views are assigned by position, and several arguments share a type (two EditTexts, three
     * ImageViews, several TextViews), so the compiler cannot catch an argument order that differs
     * from the parameter list.
     */
    public PowerFragmentInputWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, EditText inputOne, EditText inputTwo, ImageView imgHelp, ImageView ivPsdVisibility, ImageView ivWifiChange, View divider, ConstraintLayout contentLayout, TextView labelOne, TextView labelTwo, ToolbarTitleView toolbarTitle, TextView textOne, TextView textTwo, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.imgHelp = imgHelp;
        this.ivPsdVisibility = ivPsdVisibility;
        this.ivWifiChange = ivWifiChange;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.toolbarTitle = toolbarTitle;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.tvNext = tvNext;
    }

    @Nullable
    public AddDeviceVm getVm() {
        return vm;
    }

    /**
     * Left abstract so that the concrete binding decides how a new view model is stored and how
     * the rebind is triggered.
     */
    public abstract void setVm(@Nullable AddDeviceVm vm);

    @NonNull
    public static PowerFragmentInputWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerFragmentInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_input_wifi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerFragmentInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_input_wifi, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static PowerFragmentInputWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentInputWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and narrows the result to this type.
        return (PowerFragmentInputWifiBinding) bind(component, view, R.layout.power_fragment_input_wifi);
    }
}
