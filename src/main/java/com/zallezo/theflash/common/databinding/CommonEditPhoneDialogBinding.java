/*
 * Holds references to the views of the common_edit_phone_dialog layout: an input field, two
 * divider views, two text actions and a title. inflate always routes through bind. bind looks up
 * the six children in sequence and builds the holder only when every lookup succeeds; otherwise it
 * throws with the name of the first id that was not found.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

public final class CommonEditPhoneDialogBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final View lineView;

    @NonNull
    public final View linePartitionView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView titleText;

    private CommonEditPhoneDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone, @NonNull View line, @NonNull View linePartition, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.phoneEdit = etPhone;
        this.lineView = line;
        this.linePartitionView = linePartition;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.titleText = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CommonEditPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonEditPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the inflated root, not parent, is what reaches
        // bind; attachment is done by hand below.
        View root = inflater.inflate(R.layout.common_edit_phone_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonEditPhoneDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int i = R.id.etPhone;
        // The lookups are nested, so i always names the view that failed; for example, a layout
        // lacking R.id.linePartition stops there, and the message reports that id.
        EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, i);
        if (etPhone != null) {
            i = R.id.line;
            // Kept as a plain View, with no cast, because only View members are needed from the
            // divider.
            View line = ViewBindings.findChildViewById(rootView, i);
            if (line != null) {
                i = R.id.linePartition;
                View linePartition = ViewBindings.findChildViewById(rootView, i);
                if (linePartition != null) {
                    i = R.id.tvCancel;
                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvCancel != null) {
                        i = R.id.tvConfirm;
                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvConfirm != null) {
                            i = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvTitle != null) {
                                // Reached only when all six views are present; rootView must be a
                                // ConstraintLayout for this cast to succeed.
                                return new CommonEditPhoneDialogBinding((ConstraintLayout) rootView, etPhone, line, linePartition, tvCancel, tvConfirm, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name so that the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
