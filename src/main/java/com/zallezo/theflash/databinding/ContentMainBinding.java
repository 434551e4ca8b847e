package com.zallezo.theflash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallezo.theflash.R;

/**
 * View binding for R.layout.content_main. It keeps only the root, which must be a
 * ConstraintLayout.
 */
public final class ContentMainBinding implements ViewBinding {
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ContentMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    // The constraint layout root.
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return A new {@code ContentMainBinding} for the inflated hierarchy.
     */
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false and added by hand below. With attach true, LayoutInflater
        // returns the parent rather than the new root. The parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code view}, inflated from R.layout.content_main, into the associated
     * {@link ContentMainBinding}.
     *
     * @param view the root view of the inflated layout.
     * @return A new {@code ContentMainBinding} that's associated with given view.
     * @throws NullPointerException if {@code view} is {@code null}.
     */
    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        // Without this check a null view would pass the cast and give a binding with a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ContentMainBinding((ConstraintLayout) view);
    }
}
