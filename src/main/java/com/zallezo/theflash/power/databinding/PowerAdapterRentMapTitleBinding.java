/*
 * Gives typed references to the power_adapter_rent_map_title layout: inflate builds it and
 * optionally adds it to a parent, then bind finds the two child views and wraps them with the
 * root, throwing with the id's resource name if either is absent.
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

public final class PowerAdapterRentMapTitleBinding implements ViewBinding {

    /**
     * Found through the view_line id, not an id named divider; it is looked up as a plain View, so
     * a view of any type carrying that id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    private PowerAdapterRentMapTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title, @NonNull View divider) {
        this.rootView = rootView;
        this.title = title;
        this.divider = divider;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PowerAdapterRentMapTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerAdapterRentMapTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.power_adapter_rent_map_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerAdapterRentMapTitleBinding bind(@NonNull View rootView) {
        // title is found through the tv_title id; the cast throws ClassCastException if that view
        // is not an AppCompatTextView.
        int id = R.id.tv_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatTextView != null) {
            id = R.id.view_line;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                // The root is cast only after both lookups succeed, so a missing child is reported
                // before a wrong root type.
                return new PowerAdapterRentMapTitleBinding((ConstraintLayout) rootView, appCompatTextView, view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
