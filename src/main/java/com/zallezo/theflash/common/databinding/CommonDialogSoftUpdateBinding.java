/*
 * Declares the typed view holder for the soft-update dialog layout. It holds ten public final view
 * references, fixed at construction, plus a bindable SoftUpdateVM slot that a concrete subclass
 * fills through setViewModel. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.common_dialog_soft_update, so the object
 * returned is the concrete binding the data binding library maps to that layout. The one-argument
 * overloads pass DataBindingUtil's default component for the caller.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;
import com.zallezo.theflash.common.viewmodule.SoftUpdateVM;
import com.zallezo.theflash.common.widget.MaxHeightScrollView;

public abstract class CommonDialogSoftUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView newVersionLabel;

    @NonNull
    public final MaxHeightScrollView versionDescScroll;

    @NonNull
    public final TextView btnProgressText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView versionDescText;

    @NonNull
    public final TextView versionNameText;

    @NonNull
    public final TextView progressView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Public so the subclass's setViewModel can write it and getViewModel can read it; it stays
     * null until a model is assigned.
     */
    @Bindable
    public SoftUpdateVM mViewModel;

    /**
     * Abstract so the concrete binding decides what assigning a model involves; the shown
     * implementation only stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable SoftUpdateVM softUpdateVM);

    /**
     * Views arrive by position in an order that differs from the field order, so a caller must
     * follow this signature exactly; for example the seventh argument, svVersionDesc, ends up in
     * versionDescScroll, and powerNewVersion becomes newVersionLabel. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    public CommonDialogSoftUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivClose, TextView powerNewVersion, MaxHeightScrollView svVersionDesc, TextView tvBtnProgress, TextView tvCancel, TextView tvProgress, TextView tvVersionDesc, TextView tvVersionName, TextView viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = ivClose;
        this.newVersionLabel = powerNewVersion;
        this.versionDescScroll = svVersionDesc;
        this.btnProgressText = tvBtnProgress;
        this.cancelText = tvCancel;
        this.progressText = tvProgress;
        this.versionDescText = tvVersionDesc;
        this.versionNameText = tvVersionName;
        this.progressView = viewProgress;
    }

    @Nullable
    public SoftUpdateVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Binds a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static CommonDialogSoftUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogSoftUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonDialogSoftUpdateBinding) ViewDataBinding.bind(component, view, R.layout.common_dialog_soft_update);
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and no parent layout params
     * are applied.
     */
    @NonNull
    public static CommonDialogSoftUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDialogSoftUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDialogSoftUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_soft_update, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CommonDialogSoftUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_soft_update, null, false, component);
    }
}
