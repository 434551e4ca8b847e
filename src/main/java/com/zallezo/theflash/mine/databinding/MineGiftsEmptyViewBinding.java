/*
 * Holds typed references to the root and the two children of the gifts empty-state layout. inflate
 * creates the view tree and passes it to bind. bind looks up each required child by id and either
 * builds the binding or throws an exception that names the first id it could not find.
 */
package com.zallezo.theflash.mine.databinding;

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

import com.zallezo.theflash.mine.R;

public final class MineGiftsEmptyViewBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView tvNoNews;

    private MineGiftsEmptyViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivEmpty, @NonNull TextView tvNoNews) {
        this.rootLayout = rootLayout;
        this.ivEmpty = ivEmpty;
        this.tvNoNews = tvNoNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineGiftsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MineGiftsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent only supplies layout params. The
        // view is added below only when asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.mine_gifts_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineGiftsEmptyViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            id = R.id.iv_empty;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches.
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_no_news;
            TextView tvNoNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNoNews == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MineGiftsEmptyViewBinding((ConstraintLayout) rootView, ivEmpty, tvNoNews);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
