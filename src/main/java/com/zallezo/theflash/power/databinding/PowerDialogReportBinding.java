/*
 * Exposes three text views of the power_dialog_report layout as final fields. Static factories
 * inflate that layout or bind a root already built from it. Overloads without a component take
 * DataBindingUtil's default and pass it to the deprecated overloads, which do the work either
 * through the superclass bind with a cast or through inflateInternal.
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

public abstract class PowerDialogReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The three TextView parameters are stored by position, so callers must pass them in first,
     * second, third order.
     */
    public PowerDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static PowerDialogReportBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogReportBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast requires the binding found for root to be a PowerDialogReportBinding; any other
        // class throws ClassCastException.
        return (PowerDialogReportBinding)bind(bindingComponent, root, R.layout.power_dialog_report);
    }

    @NonNull
    public static PowerDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogReportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The root supplies layout parameters for the inflated view; with attachToRoot true the
        // view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_report, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerDialogReportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_report, null, false, bindingComponent);
    }
}
