/*
 * Gives typed access to the seek bar, both time labels and two container layouts of the
 * power_player_layout_vod_control_view layout, under a FrameLayout root. Both inflate overloads
 * end in bind, which checks five ids in a fixed order. bind either returns a complete binding or
 * throws naming the first id it could not find, so a partly filled binding is never built.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerPlayerLayoutVodControlViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final TextView totalTimeText;

    /**
     * Private, so every instance comes from bind with all five views present.
     */
    private PowerPlayerLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout bottomContainer, @NonNull TextView currentTimeText,
            @NonNull SeekBar seekBar, @NonNull LinearLayout timerLayout,
            @NonNull TextView totalTimeText) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.currentTimeText = currentTimeText;
        this.seekBar = seekBar;
        this.timerLayout = timerLayout;
        this.totalTimeText = totalTimeText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerPlayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerPlayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only supplies layout params during inflation; attaching is done
        // by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.power_player_layout_vod_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerPlayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single failure exit: every null check breaks out with id still
        // set to the id just searched.
        missingId: {
            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.curr_time;
            TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.timer;
            LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
            if (timerLayout == null) {
                break missingId;
            }

            // Last check; if it passes, the return below leaves the method and the throw is
            // skipped.
            id = R.id.total_time;
            TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout, or it raises ClassCastException.
            return new PowerPlayerLayoutVodControlViewBinding((FrameLayout) rootView,
                    bottomContainer, currentTimeText, seekBar, timerLayout, totalTimeText);
        }
        // Example: with bottom_container and curr_time present but seekBar absent, the search
        // stops at the third check and the message names the resource of R.id.seekBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
