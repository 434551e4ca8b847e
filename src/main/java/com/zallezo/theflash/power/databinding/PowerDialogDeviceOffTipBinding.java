/*
 * Binds the power_dialog_device_off_tip layout with view binding. inflate builds the tree without
 * attaching and adds it to the parent if asked, and bind finds the title and content text views by
 * ID, throwing if either is missing.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerDialogDeviceOffTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvDialogCustomContent;
    @NonNull
    public final AppCompatTextView tvDialogTitle;

    /**
     * Private, so instances come only from bind, once both views are found.
     */
    private PowerDialogDeviceOffTipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDialogCustomContent, @NonNull AppCompatTextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvDialogCustomContent = tvDialogCustomContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PowerDialogDeviceOffTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerDialogDeviceOffTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled after inflating, so the returned root is the layout's own
        // root, which bind expects.
        View root = inflater.inflate(R.layout.power_dialog_device_off_tip, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        
        return bind(root);
    }

    @NonNull
    public static PowerDialogDeviceOffTipBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error below names the view that was missing.
        int id = R.id.tvDialogCustomContent;
        AppCompatTextView tvDialogCustomContent = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
        if (tvDialogCustomContent != null) {
            id = R.id.tvDialogTitle;
            AppCompatTextView tvDialogTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle != null) {
                // The cast assumes the root of this layout is a ConstraintLayout.
                return new PowerDialogDeviceOffTipBinding((ConstraintLayout) rootView, tvDialogCustomContent, tvDialogTitle);
            }
        }
        // Reached only if a lookup returned null. The numeric ID is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
