/*
 * Holds direct references to the views of the common_edit_name_dialog layout, each found by its id
 * under the root. inflate creates the layout and delegates to bind. bind checks, in a fixed order,
 * that all six child views exist before building the holder, so an instance only exists with every
 * field non-null. The root is exposed as a ConstraintLayout through getRoot.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

public final class CommonEditNameDialogBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView titleText;

    private CommonEditNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.phoneEdit = etPhone;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.noticeText = tvNotice;
        this.titleText = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CommonEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonEditNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and adds the view manually below. This way parent still supplies
        // layout params, and bind receives the inflated layout's own root rather than parent,
        // which the inflater would return if attaching.
        View root = inflater.inflate(R.layout.common_edit_name_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonEditNameDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int i = R.id.etPhone;
        // Each lookup runs only if the previous view was found, so i ends holding the id of the
        // first missing view; if tvCancel is absent, the search stops with i equal to
        // R.id.tvCancel.
        EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, i);
        if (etPhone != null) {
            i = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivClose != null) {
                i = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvCancel != null) {
                    i = R.id.tvConfirm;
                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvConfirm != null) {
                        i = R.id.tvNotice;
                        TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvNotice != null) {
                            i = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvTitle != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout.
                                return new CommonEditNameDialogBinding((ConstraintLayout) rootView, etPhone, ivClose, tvCancel, tvConfirm, tvNotice, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
