/*
 * View binding for login_activity_protocol_webview, built without the data-binding runtime.
 * inflate creates the hierarchy detached, and bind finds the back button, title and web view by id
 * beneath the root. The root ConstraintLayout doubles as containerLayout, so getRoot and
 * containerLayout return the same object. If a required child cannot be found, bind throws instead
 * of returning a partial binding.
 */
package com.zallezo.theflash.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.theflash.login.R;

public final class LoginActivityProtocolWebviewBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final DWebView webView;
    @NonNull
    private final ConstraintLayout rootLayout;

    private LoginActivityProtocolWebviewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull ConstraintLayout containerLayout,
            @NonNull TextView titleView, @NonNull DWebView webView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LoginActivityProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LoginActivityProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and applies the caller's attach choice through addView below;
        // parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.login_activity_protocol_webview, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LoginActivityProtocolWebviewBinding bind(@NonNull View rootView) {
        int id = R.id.back;
        ImageView backButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            // The root itself is cast rather than looked up, so the layout's root must be a
            // ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout)rootView;
            id = R.id.title;
            TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.webView;
                DWebView webView = (DWebView)ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new LoginActivityProtocolWebviewBinding((ConstraintLayout)rootView, backButton, containerLayout, titleView, webView);
                }
            }
        }

        // id still holds the last id tried, so the message names the first missing view. For
        // example, if back is found but title is not, id equals R.id.title, and getResourceName
        // gives its full package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
