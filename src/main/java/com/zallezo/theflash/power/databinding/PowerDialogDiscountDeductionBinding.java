/*
 * Holds the six views of the power_dialog_discount_deduction layout, with no bindable variables,
 * and offers static ways to get a binding for it. Every inflate overload ends in inflateInternal
 * and every bind overload in ViewDataBinding.bind with that layout ID, and the result is cast to
 * this type. A subclass supplies the views through the constructor, which stores each in the final
 * field of the same name.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerDialogDiscountDeductionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView discountImageView1;
    @NonNull
    public final ImageView discountImageView2;
    @NonNull
    public final ImageView discountImageView3;
    @NonNull
    public final ImageView discountImageView4;
    @NonNull
    public final TextView discountTextView1;
    @NonNull
    public final TextView tvLottery;

    /**
     * Views must come from this layout in the listed order. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public PowerDialogDiscountDeductionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView discountImageView1, ImageView discountImageView2, ImageView discountImageView3, ImageView discountImageView4, TextView discountTextView1, TextView tvLottery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountImageView1 = discountImageView1;
        this.discountImageView2 = discountImageView2;
        this.discountImageView3 = discountImageView3;
        this.discountImageView4 = discountImageView4;
        this.discountTextView1 = discountTextView1;
        this.tvLottery = tvLottery;
    }

    @NonNull
    public static PowerDialogDiscountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogDiscountDeductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent, so the new root stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogDiscountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates power_dialog_discount_deduction and returns its binding. component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_discount_deduction, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PowerDialogDiscountDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_discount_deduction, null, false, component);
    }

    public static PowerDialogDiscountDeductionBinding bind(@NonNull View view) {
        // Takes a view already holding this layout and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogDiscountDeductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is power_dialog_discount_deduction, since the
        // binding is picked by layout ID.
        return (PowerDialogDiscountDeductionBinding)ViewDataBinding.bind(component, view, R.layout.power_dialog_discount_deduction);
    }
}
