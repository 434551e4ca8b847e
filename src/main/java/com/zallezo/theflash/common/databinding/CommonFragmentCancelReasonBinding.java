/*
 * Declares the typed holder for the common_fragment_cancel_reason layout. It has twelve public
 * final view references, among them a RecyclerView and a ToolbarTitleView, plus a bindable
 * CancelReasonVM slot. A concrete subclass implements setViewModel; getViewModel reads back the
 * stored field. The bind and inflate overloads all hand R.layout.common_fragment_cancel_reason to
 * ViewDataBinding, defaulting the component through DataBindingUtil where the caller gives none.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.common.R;
import com.zallezo.theflash.common.viewmodule.CancelReasonVM;

public abstract class CommonFragmentCancelReasonBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView reasonList;

    @NonNull
    public final ToolbarTitleView toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView submitText;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; null until a model is
     * assigned.
     */
    @Bindable
    public CancelReasonVM mViewModel;

    /**
     * Abstract because assigning a model, and any rebind that should follow, is left to the
     * concrete binding.
     */
    public abstract void setViewModel(@Nullable CancelReasonVM cancelReasonVM);

    /**
     * Views are matched by position. Unlike the other bindings here, the first view argument is
     * the submit Button, not the root layout. etInput becomes inputEdit, ivIcon becomes iconImage
     * and rlContainer becomes container, so a caller must follow this exact order.
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    public CommonFragmentCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSubmit, ConstraintLayout rootLayout, EditText etInput, ImageView ivIcon, RelativeLayout rlContainer, RecyclerView rvReason, ToolbarTitleView toolbar, TextView tvTitle, TextView tvDesc, TextView tvHint, TextView tvAction, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = buttonSubmit;
        this.rootLayout = rootLayout;
        this.inputEdit = etInput;
        this.iconImage = ivIcon;
        this.container = rlContainer;
        this.reasonList = rvReason;
        this.toolbar = toolbar;
        this.titleText = tvTitle;
        this.descText = tvDesc;
        this.hintText = tvHint;
        this.actionText = tvAction;
        this.submitText = tvSubmit;
    }

    /**
     * Returns the stored model or null; it does not create one.
     */
    @Nullable
    public CancelReasonVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static CommonFragmentCancelReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFragmentCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFragmentCancelReasonBinding) ViewDataBinding.bind(component, view, R.layout.common_fragment_cancel_reason);
    }

    /**
     * Inflates detached, with no parent and no parent layout params.
     */
    @NonNull
    public static CommonFragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonFragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonFragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_cancel_reason, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CommonFragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_cancel_reason, null, false, component);
    }
}
