/*
 * Binds one row of the blacklist list: an avatar and two text views inside a ConstraintLayout
 * root. inflate builds the row, either detached or added to a parent, and hands it to bind. bind
 * resolves the children in avatar, name, remove order and stops at the first one that is absent.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public final class MineItemRvBlacklistBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final StrokeCircleImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemove;

    /**
     * The constructor is private, so instances only come from bind, which has already checked that
     * each view is non-null.
     */
    private MineItemRvBlacklistBinding(@NonNull ConstraintLayout rootLayout, @NonNull StrokeCircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRemove) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineItemRvBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static MineItemRvBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand gives the same inflation in both cases.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mine_item_rv_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemRvBlacklistBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            // id is reassigned before every lookup so that, after a break, it names the missing
            // view. For example, with the avatar present but the name absent, the message ends
            // with the tv_name resource name.
            id = R.id.iv_avatar;
            StrokeCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // rootView itself serves as the root, so it is cast rather than looked up.
            return new MineItemRvBlacklistBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
