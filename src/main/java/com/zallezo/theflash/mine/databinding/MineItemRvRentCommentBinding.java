/*
 * Binds one row of the rental comment list. The row has a round avatar; title, type, description,
 * day, content and reply text; a product block with its own ConstraintLayout and text; and tag,
 * divider, background and gap views. Both inflate paths pass the row to bind, which resolves
 * fifteen children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming that id. When bind succeeds, the root ConstraintLayout fills both
 * the root field and the container field, and each exposed field is non-null for the life of the
 * binding.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public final class MineItemRvRentCommentBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final Barrier barrier;
    /**
     * This is not a separate child: bind stores the root view here as well.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * In this layout the field is typed as StrokeCircleImageView, so a view with this id of
     * another class makes bind throw ClassCastException.
     */
    @NonNull
    public final StrokeCircleImageView cvNewsHead;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvNewsContent;
    /**
     * Declared as a plain View, so bind checks only that this id exists, not the view's class.
     */
    @NonNull
    public final View tvNewsContentTag;
    @NonNull
    public final TextView tvNewsDay;
    @NonNull
    public final TextView tvNewsDesc;
    @NonNull
    public final TextView tvNewsProduct;
    @NonNull
    public final TextView tvNewsProductInfo;
    /**
     * A nested ConstraintLayout found by id, unlike container, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout tvNewsProductLayout;
    @NonNull
    public final TextView tvNewsReply;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final TextView tvNewsType;
    @NonNull
    public final View viewNewBg;
    @NonNull
    public final View viewTopGap;

    private MineItemRvRentCommentBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier, @NonNull ConstraintLayout container, @NonNull StrokeCircleImageView cvNewsHead, @NonNull View divider, @NonNull TextView tvNewsContent, @NonNull View tvNewsContentTag, @NonNull TextView tvNewsDay, @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsProduct, @NonNull TextView tvNewsProductInfo, @NonNull ConstraintLayout tvNewsProductLayout, @NonNull TextView tvNewsReply, @NonNull TextView tvNewsTitle, @NonNull TextView tvNewsType, @NonNull View viewNewBg, @NonNull View viewTopGap) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.container = container;
        this.cvNewsHead = cvNewsHead;
        this.divider = divider;
        this.tvNewsContent = tvNewsContent;
        this.tvNewsContentTag = tvNewsContentTag;
        this.tvNewsDay = tvNewsDay;
        this.tvNewsDesc = tvNewsDesc;
        this.tvNewsProduct = tvNewsProduct;
        this.tvNewsProductInfo = tvNewsProductInfo;
        this.tvNewsProductLayout = tvNewsProductLayout;
        this.tvNewsReply = tvNewsReply;
        this.tvNewsTitle = tvNewsTitle;
        this.tvNewsType = tvNewsType;
        this.viewNewBg = viewNewBg;
        this.viewTopGap = viewTopGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineItemRvRentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MineItemRvRentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.mine_item_rv_rent_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemRvRentCommentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The cast comes after the barrier check. A root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.cvNewsHead;
            StrokeCircleImageView cvNewsHead = ViewBindings.findChildViewById(rootView, id);
            if (cvNewsHead == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tvNewsContent;
            // Each lookup's type comes from its assignment, so an id that matches a view of
            // another class fails with ClassCastException.
            TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsContent == null) {
                break missingId;
            }

            id = R.id.tvNewsContentTag;
            View tvNewsContentTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsContentTag == null) {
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

            id = R.id.tvNewsProduct;
            TextView tvNewsProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsProduct == null) {
                break missingId;
            }

            id = R.id.tvNewsProductInfo;
            TextView tvNewsProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsProductInfo == null) {
                break missingId;
            }

            id = R.id.tvNewsProductLayout;
            // The lookups search the whole subtree below rootView, so children nested in layouts
            // such as this one are found too.
            ConstraintLayout tvNewsProductLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsProductLayout == null) {
                break missingId;
            }

            id = R.id.tvNewsReply;
            TextView tvNewsReply = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsReply == null) {
                break missingId;
            }

            id = R.id.tvNewsTitle;
            TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tvNewsType;
            TextView tvNewsType = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsType == null) {
                break missingId;
            }

            id = R.id.viewNewBg;
            View viewNewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewNewBg == null) {
                break missingId;
            }

            // This is the last of the fifteen lookups; reaching the return below means none was
            // null.
            id = R.id.viewTopGap;
            View viewTopGap = ViewBindings.findChildViewById(rootView, id);
            if (viewTopGap == null) {
                break missingId;
            }

            // rootLayout is passed twice, as the root and as container. The other arguments follow
            // the constructor's parameter order, and this call must stay in step with it.
            return new MineItemRvRentCommentBinding(rootLayout, barrier, rootLayout, cvNewsHead, divider, tvNewsContent, tvNewsContentTag, tvNewsDay, tvNewsDesc, tvNewsProduct, tvNewsProductInfo, tvNewsProductLayout, tvNewsReply, tvNewsTitle, tvNewsType, viewNewBg, viewTopGap);
        }
        // Reached only through a break. For example, with every view up to tvNewsReply found but
        // tvNewsTitle absent, id is R.id.tvNewsTitle and the exception message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
