/*
 * Concrete binding for power_include_rent_message_title that finds the five views and keeps a
 * dirty flag, but binds no data. The public constructor has mapBindings walk the view tree into a
 * six-slot array, with sViewsWithIds deciding each id's slot. The private constructor then casts
 * those slots into the parent's fields. The only mutable state is mDirtyFlags, read and written
 * under synchronized(this): invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.power.R;

public class PowerIncludeRentMessageTitleBindingImpl extends PowerIncludeRentMessageTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which has all bits set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, and the ids take slots 1 to 5. For example,
        // R.id.tv_rent_title maps to 3, so boundViews[3] becomes rentTitleText.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_lan_v, 2);
        sViewsWithIds.put(R.id.tv_rent_title, 3);
        sViewsWithIds.put(R.id.tv_rent_sub_title, 4);
        sViewsWithIds.put(R.id.tv_rent_navigation, 5);
    }

    public PowerIncludeRentMessageTitleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the array length: the root plus five mapped ids, so the highest slot, 5, still
        // fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind then schedules the pass that runs
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing, because this layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag and writes no view. After this, hasPendingBindings is false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private PowerIncludeRentMessageTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 becomes lanImage,
        // slot 5 becomes navigationImage and slot 4 becomes rentSubTitleText.
        super(dataBindingComponent, view, 0, (StrokeCircleImageView) boundViews[1], (StrokeCircleImageView) boundViews[2], (ImageView) boundViews[5], (TextView) boundViews[4], (TextView) boundViews[3]);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // The root has no entry in sViewsWithIds, so its slot comes from its tag. That tag is
        // cleared once mapped, and setRootTag then stores this binding on view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // invalidateAll comes last, after every field is assigned.
        invalidateAll();
    }
}
