/*
 * Gives typed access to the six child views of the power_player_layout_prepare_view layout and to
 * its FrameLayout root. inflate builds the tree, optionally attaches it, and always ends in bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * six are found. The first missing id is reported in a NullPointerException.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerPlayerLayoutPrepareViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout netWarningLayout;

    @NonNull
    public final ImageView startPlayButton;

    @NonNull
    public final TextView statusButton;

    @NonNull
    public final ImageView thumbView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private PowerPlayerLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar loadingBar, @NonNull TextView messageText,
            @NonNull FrameLayout netWarningLayout, @NonNull ImageView startPlayButton,
            @NonNull TextView statusButton, @NonNull ImageView thumbView) {
        this.rootView = rootView;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.netWarningLayout = netWarningLayout;
        this.startPlayButton = startPlayButton;
        this.statusButton = statusButton;
        this.thumbView = thumbView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerPlayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerPlayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from parent; the view
        // is added below only when attachToParent is true, and a null parent with true fails
        // there.
        View root = inflater.inflate(R.layout.power_player_layout_prepare_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerPlayerLayoutPrepareViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found; breaking out is the only way to reach the throw.
        missingId: {
            id = R.id.loading;
            // Searches the views below rootView; the result is cast to the declared type, so a
            // view of another type under this id raises ClassCastException here.
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.net_warning_layout;
            FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (netWarningLayout == null) {
                break missingId;
            }

            id = R.id.start_play;
            ImageView startPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (startPlayButton == null) {
                break missingId;
            }

            id = R.id.status_btn;
            TextView statusButton = ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.thumb;
            ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
            if (thumbView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout root to be
            // a FrameLayout.
            return new PowerPlayerLayoutPrepareViewBinding((FrameLayout) rootView, loadingBar,
                    messageText, netWarningLayout, startPlayButton, statusButton, thumbView);
        }
        // Example: if loading is found but message is not, id still holds R.id.message, so the
        // exception text ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
