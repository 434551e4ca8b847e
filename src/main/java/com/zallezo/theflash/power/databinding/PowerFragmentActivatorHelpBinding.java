/*
 * Declares the data-binding type for the power_fragment_activator_help layout, holding a toolbar
 * title and six numbered text views as public final fields. The static inflate and bind methods
 * either take a binding component or supply DataBindingUtil's default one. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. No root field is
 * declared here; the subclass keeps its own.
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

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentActivatorHelpBinding extends ViewDataBinding {

    @NonNull
    public final TextView powerTextView10;
    @NonNull
    public final TextView powerTextView5;
    @NonNull
    public final TextView powerTextView6;
    @NonNull
    public final TextView powerTextView7;
    @NonNull
    public final TextView powerTextView8;
    @NonNull
    public final TextView powerTextView9;
    @NonNull
    public final ToolbarTitleView toolbarTitle;

    /**
     * The toolbar comes first, then the text views, with 10 ahead of 5 through 9. A subclass must
     * pass arguments in exactly this order, because all but the first share the TextView type and
     * a swap would still compile.
     */
    public PowerFragmentActivatorHelpBinding(Object bindingComponent, View root, int localFieldCount,
        ToolbarTitleView toolbarTitle, TextView powerTextView10,
        TextView powerTextView5, TextView powerTextView6, TextView powerTextView7,
        TextView powerTextView8, TextView powerTextView9) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarTitle = toolbarTitle;
        this.powerTextView10 = powerTextView10;
        this.powerTextView5 = powerTextView5;
        this.powerTextView6 = powerTextView6;
        this.powerTextView7 = powerTextView7;
        this.powerTextView8 = powerTextView8;
        this.powerTextView9 = powerTextView9;
    }

    @NonNull
    public static PowerFragmentActivatorHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentActivatorHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentActivatorHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_activator_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentActivatorHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_activator_help, null, false, bindingComponent);
    }

    public static PowerFragmentActivatorHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Differs from bind(View) only in taking the component from the caller instead of using the
     * default one.
     */
    @Deprecated
    public static PowerFragmentActivatorHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PowerFragmentActivatorHelpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.power_fragment_activator_help);
    }

}
