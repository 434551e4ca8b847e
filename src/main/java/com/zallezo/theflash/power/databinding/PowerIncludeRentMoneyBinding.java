/*
 * Holds references to seven views of the power_include_rent_money layout: the root
 * ConstraintLayout itself as rootLayout, a price EditText, a Group, add and reduce images, and two
 * texts. bind wraps a tree already inflated from that layout, while inflate builds one. Both paths
 * end in ViewDataBinding's bind or inflateInternal with R.layout.power_include_rent_money. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). Each field is
 * final and set once by the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerIncludeRentMoneyBinding extends ViewDataBinding {
    /**
     * The layout's root view; the Impl passes slot 0 here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText priceEdit;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * optionGroup shows or hides all of them together.
     */
    @NonNull
    public final Group optionGroup;
    @NonNull
    public final ImageView ivPowerPriceAdd;
    @NonNull
    public final ImageView ivPowerPriceReduce;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView moneyPriceText;

    /**
     * ivPowerPriceAdd and ivPowerPriceReduce share a type, and so do countText and moneyPriceText.
     * Swapping either pair in a call compiles and mixes up the buttons or the texts.
     */
    public PowerIncludeRentMoneyBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, EditText priceEdit, Group optionGroup, ImageView ivPowerPriceAdd, ImageView ivPowerPriceReduce, TextView countText, TextView moneyPriceText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.priceEdit = priceEdit;
        this.optionGroup = optionGroup;
        this.ivPowerPriceAdd = ivPowerPriceAdd;
        this.ivPowerPriceReduce = ivPowerPriceReduce;
        this.countText = countText;
        this.moneyPriceText = moneyPriceText;
    }

    /**
     * Takes the default component. Pass the root of a power_include_rent_money tree.
     */
    public static PowerIncludeRentMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerIncludeRentMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding ViewDataBinding creates, and the result is cast to
        // this type.
        return (PowerIncludeRentMoneyBinding)bind(bindingComponent, view, R.layout.power_include_rent_money);
    }

    @NonNull
    public static PowerIncludeRentMoneyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerIncludeRentMoneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the new root is added to viewGroup. If it is not added,
        // viewGroup still shapes the root's layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentMoneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_money, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentMoneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no parent layout parameters and stays detached until the
        // caller adds it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_money, null, false, bindingComponent);
    }
}
