/*
 * Wraps the power_player_layout_error_view layout, whose FrameLayout root is the only view it
 * exposes. inflate builds the view tree and hands it to bind, which checks for null and casts.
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

public final class PowerPlayerLayoutErrorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PowerPlayerLayoutErrorViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerPlayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerPlayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that parent only supplies layout params, then adds the
        // view itself when asked; attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.power_player_layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerPlayerLayoutErrorViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new PowerPlayerLayoutErrorViewBinding((FrameLayout) rootView);
    }
}
