package com.zallezo.theflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.R;

/**
 * View binding for R.layout.fragment_second. Both child views are required, and a missing one
 * makes bind() throw.
 */
public final class FragmentSecondBinding implements ViewBinding {
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSecond, @NonNull TextView textviewSecond) {
        this.rootView = rootView;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    // The constraint layout root.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textviewSecond;

    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified xml resource. Throws
     * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
     *
     * @param inflater The layout inflater used to inflate the new hierarchy.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent
     * is true), or else simply an object that provides a set of LayoutParams values for root of
     * the returned hierarchy (if attachToParent is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
     * for the root view in the XML.
     * @return A new {@code FragmentSecondBinding} for the inflated hierarchy.
     */
    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand below. With attach true, LayoutInflater
        // returns the parent rather than the new root.
        View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code view}, inflated from R.layout.fragment_second, into the associated
     * {@link FragmentSecondBinding}.
     *
     * @param view the root view of the inflated layout.
     * @return A new {@code FragmentSecondBinding} that's associated with given view.
     */
    @NonNull
    public static FragmentSecondBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id before the null check, so the code after this block can name
        // the view that was not found. Only the first missing id is reported.
        missingId: {
            id = R.id.button_second;
            Button buttonSecond = ViewBindings.findChildViewById(view, id);
            if (buttonSecond == null) {
                break missingId;
            }
            id = R.id.textview_second;
            TextView textviewSecond = ViewBindings.findChildViewById(view, id);
            if (textviewSecond == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new FragmentSecondBinding((ConstraintLayout)view, buttonSecond, textviewSecond
            );
        }
        // Gives the full package:type/entry name, and throws Resources.NotFoundException if the id
        // is unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
