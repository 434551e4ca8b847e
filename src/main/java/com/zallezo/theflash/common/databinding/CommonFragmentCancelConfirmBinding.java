/*
 * Abstract typed holder for the common_fragment_cancel_confirm layout: nine public final view
 * references set once in the constructor, with no bindable model variable. The static bind and
 * inflate overloads all route to ViewDataBinding with this layout's id, and they return the
 * concrete binding the data binding library maps to that layout. The one-argument forms supply
 * DataBindingUtil's default component.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public abstract class CommonFragmentCancelConfirmBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout guideline draws nothing; it is exposed here like the other views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView imgBrand;

    @NonNull
    public final TextView cancelDescText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeOutText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position, not by field name: textView2 becomes titleText,
     * tvCancelDesc becomes cancelDescText and tvTimeOut becomes timeOutText. Any caller must
     * therefore follow this exact order, which differs from the order of the field declarations.
     */
    public CommonFragmentCancelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline, ImageView imgBack, ImageView imgBrand, TextView textView2, TextView tvCancel, TextView tvCancelDesc, TextView tvOk, TextView tvTimeOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.backImage = imgBack;
        this.imgBrand = imgBrand;
        this.titleText = textView2;
        this.tvCancel = tvCancel;
        this.cancelDescText = tvCancelDesc;
        this.tvOk = tvOk;
        this.timeOutText = tvTimeOut;
    }

    /**
     * Attaches a binding to a view that is already inflated, using the default component.
     */
    public static CommonFragmentCancelConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFragmentCancelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFragmentCancelConfirmBinding) ViewDataBinding.bind(component, view, R.layout.common_fragment_cancel_confirm);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params apply.
     */
    @NonNull
    public static CommonFragmentCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonFragmentCancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonFragmentCancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_cancel_confirm, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CommonFragmentCancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_cancel_confirm, null, false, component);
    }
}
