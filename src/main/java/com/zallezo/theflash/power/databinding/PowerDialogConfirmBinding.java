/*
 * Binds the power_dialog_confirm layout with view binding: inflate builds the view tree, and bind
 * looks up the three text views by ID, throwing if any is absent.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerDialogConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private PowerDialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PowerDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerDialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root and not the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.power_dialog_confirm, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        
        return bind(root);
    }

    @NonNull
    public static PowerDialogConfirmBinding bind(@NonNull View rootView) {
        // id always holds the ID last searched, so on failure the error names the first view that
        // was not found.
        int id = R.id.tvCancel;
        TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (tvCancel != null) {
            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    // The cast assumes the layout root is a ConstraintLayout.
                    return new PowerDialogConfirmBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvContent);
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message, so a
        // missing tvConfirm, for example, is reported by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
