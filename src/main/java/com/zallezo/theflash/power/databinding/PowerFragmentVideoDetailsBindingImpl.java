/*
 * Wraps the video-details layout's view tree so callers get typed references to its views without
 * finding them by id. The public constructor asks ViewDataBinding.mapBindings to walk the root and
 * fill a 20-slot array, and uses the id table below for views that carry no binding tag. The
 * private constructor casts each slot into the superclass fields, clears two view tags and
 * schedules a first rebind. No variables or observed fields exist, so the dirty flag only records
 * whether that first rebind has run.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.widget.expandabletextview.ExpandableTextView;
import com.zallezo.theflash.power.R;

import xyz.doikki.videoplayer.player.VideoView;

public class PowerFragmentVideoDetailsBindingImpl extends PowerFragmentVideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // mapBindings fills them from the views' binding tags. The highest slot here is 19, which
        // is why 20 is passed as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_shop_container, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.content_shadow, 4);
        sViewsWithIds.put(R.id.articleAuthorAvatar, 5);
        sViewsWithIds.put(R.id.articleAuthorName, 6);
        sViewsWithIds.put(R.id.articleLike, 7);
        sViewsWithIds.put(R.id.articleLikeNum, 8);
        sViewsWithIds.put(R.id.articleTitle, 9);
        sViewsWithIds.put(R.id.articleContent, 10);
        sViewsWithIds.put(R.id.articleContainerExpand, 11);
        sViewsWithIds.put(R.id.articleDateExpand, 12);
        sViewsWithIds.put(R.id.bt_packup, 13);
        sViewsWithIds.put(R.id.articleContentExpand, 14);
        sViewsWithIds.put(R.id.actionBar, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.ivSound, 18);
        sViewsWithIds.put(R.id.vod_container, 19);
    }

    public PowerFragmentVideoDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    
    /**
     * Reports any variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    
    /**
     * The superclass is given 0 local fields, so nothing is observed and a change never requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets a nonzero flag before requestRebind schedules executeBindings, so a check made in
        // between still sees pending work.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PowerFragmentVideoDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order must match the superclass parameter order: for example, slot 15 (actionBar)
        // becomes the first view argument. Slot 2 (goods_shop_container) is wrapped in its own
        // binding only when mapBindings found that view; otherwise null is passed instead of
        // calling bind on null.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[15], (StrokeCircleImageView) bindings[5], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[11], (ExpandableTextView) bindings[10], (ExpandableTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[0], (View) bindings[4], bindings[2] != null ? PowerViewstubShopBinding.bind((View) bindings[2]) : null, (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (VideoView) bindings[3], (FrameLayout) bindings[19]);
        // Clears the tags on these two views once they are held in fields.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so later binding lookups on the same view can
        // return it.
        setRootTag(view);
        // Comes last, after every field is assigned, so the scheduled executeBindings runs against
        // a fully built object.
        invalidateAll();
    }
}
