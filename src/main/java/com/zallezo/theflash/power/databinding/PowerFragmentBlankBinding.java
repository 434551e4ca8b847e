/*
 * Wraps the blank fragment layout in a ViewBinding whose only reference is its FrameLayout root,
 * which getRoot returns.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallezo.theflash.power.R;

public final class PowerFragmentBlankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PowerFragmentBlankBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerFragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerFragmentBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so parent only supplies layout params. Attaching
        // happens explicitly below, and bind receives the new view rather than the parent.
        View root = inflater.inflate(R.layout.power_fragment_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerFragmentBlankBinding bind(@NonNull View rootView) {
        // Checked at runtime because @NonNull is not enforced.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a FrameLayout, otherwise a ClassCastException
        // is thrown.
        return new PowerFragmentBlankBinding((FrameLayout) rootView);
    }
}
