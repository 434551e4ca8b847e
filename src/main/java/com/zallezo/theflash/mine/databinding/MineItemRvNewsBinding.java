/*
 * Binds one row of the news list and exposes the root and ten children, including the head image
 * card, the title, description, day and time text, and several spacer and background views. bind
 * resolves the children by id in a fixed order, leaves the labelled block at the first one that is
 * absent, and throws a NullPointerException that names it. If all are found, it builds the
 * binding, and the root ConstraintLayout fills both the root field and the container field.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.R;

public final class MineItemRvNewsBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final Barrier barrier;
    /**
     * This is the same object as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CardView cvNewsHead;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivNewsHead;
    @NonNull
    public final TextView tvNewsDay;
    @NonNull
    public final TextView tvNewsDesc;
    @NonNull
    public final TextView tvNewsTime;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final View viewNewBg;
    @NonNull
    public final View viewTopGap;

    private MineItemRvNewsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier, @NonNull ConstraintLayout container, @NonNull CardView cvNewsHead, @NonNull View divider, @NonNull ImageView ivNewsHead, @NonNull TextView tvNewsDay, @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle, @NonNull View viewNewBg, @NonNull View viewTopGap) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.container = container;
        this.cvNewsHead = cvNewsHead;
        this.divider = divider;
        this.ivNewsHead = ivNewsHead;
        this.tvNewsDay = tvNewsDay;
        this.tvNewsDesc = tvNewsDesc;
        this.tvNewsTime = tvNewsTime;
        this.tvNewsTitle = tvNewsTitle;
        this.viewNewBg = viewNewBg;
        this.viewTopGap = viewTopGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineItemRvNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MineItemRvNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the add is done by hand after an
        // inflate that does not attach.
        View root = inflater.inflate(R.layout.mine_item_rv_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemRvNewsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            id = R.id.barrier;
            // The barrier is looked up before the root is cast, so a missing barrier is reported
            // even when the root has the wrong type.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The root is cast once and reused for both rootLayout and container. A root of any
            // other class throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.cvNewsHead;
            // The result type comes from the assignment, so a view with this id but of another
            // class fails with ClassCastException instead of the missing-view error.
            CardView cvNewsHead = ViewBindings.findChildViewById(rootView, id);
            if (cvNewsHead == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivNewsHead;
            ImageView ivNewsHead = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsHead == null) {
                break missingId;
            }

            id = R.id.tvNewsDay;
            TextView tvNewsDay = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsDay == null) {
                break missingId;
            }

            id = R.id.tvNewsDesc;
            TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsDesc == null) {
                break missingId;
            }

            id = R.id.tvNewsTime;
            TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime == null) {
                break missingId;
            }

            id = R.id.tvNewsTitle;
            TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.viewNewBg;
            View viewNewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewNewBg == null) {
                break missingId;
            }

            // This is the last lookup; the binding is built only after all ten children are found.
            id = R.id.viewTopGap;
            View viewTopGap = ViewBindings.findChildViewById(rootView, id);
            if (viewTopGap == null) {
                break missingId;
            }

            // The arguments must match the constructor's order. rootLayout appears twice, first as
            // the root and again as container.
            return new MineItemRvNewsBinding(rootLayout, barrier, rootLayout, cvNewsHead, divider, ivNewsHead, tvNewsDay, tvNewsDesc, tvNewsTime, tvNewsTitle, viewNewBg, viewTopGap);
        }
        // Reached only through a break, so id holds the first missing view's id. With barrier and
        // cvNewsHead found but divider absent, id is R.id.divider and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
