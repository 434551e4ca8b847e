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
 * View binding for R.layout.fragment_first. Both child views are required, and a missing one makes
 * bind() throw.
 */
public final class FragmentFirstBinding implements ViewBinding {
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonFirst, @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    // The constraint layout root.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textviewFirst;

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return A new {@code FragmentFirstBinding} for the inflated hierarchy.
     */
    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand below. With attach true, LayoutInflater
        // returns the parent rather than the new root.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code view}, inflated from R.layout.fragment_first, into the associated
     * {@link FragmentFirstBinding}.
     *
     * @param view the root view of the inflated layout.
     * @return A new {@code FragmentFirstBinding} that's associated with given view.
     */
    @NonNull
    public static FragmentFirstBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id before the null check, so the code after this block can name
        // the view that was not found. Only the first missing id is reported.
        missingId: {
            id = R.id.button_first;
            Button buttonFirst = ViewBindings.findChildViewById(view, id);
            if (buttonFirst == null) {
                break missingId;
            }
            id = R.id.textview_first;
            TextView textviewFirst = ViewBindings.findChildViewById(view, id);
            if (textviewFirst == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new FragmentFirstBinding((ConstraintLayout)view, buttonFirst, textviewFirst);
        }
        // Gives the full package:type/entry name, and throws Resources.NotFoundException if the id
        // is unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
