/*
 * Concrete binding for power_include_rent_time_select with no variables. mapBindings fills a
 * fifteen-slot array by the ids in sViewsWithIds. The private constructor casts slots 1 to 14 into
 * the parent's fields and keeps the root, slot 0, in mboundView0. mDirtyFlags, guarded by
 * synchronized(this), is the only mutable state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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

import com.zallezo.theflash.power.R;

public class PowerIncludeRentTimeSelectBindingImpl extends PowerIncludeRentTimeSelectBinding {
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
        // Slot 0 is the root, and the ids take slots 1 to 14. For example, R.id.tv_days maps to
        // 12, so boundViews[12] becomes daysText, and R.id.cl_time maps to 2 for timeLayout.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.cl_time, 2);
        sViewsWithIds.put(R.id.tv_begin, 3);
        sViewsWithIds.put(R.id.tv_begin_month, 4);
        sViewsWithIds.put(R.id.tv_begin_year, 5);
        sViewsWithIds.put(R.id.tv_begin_time, 6);
        sViewsWithIds.put(R.id.tv_end_select, 7);
        sViewsWithIds.put(R.id.tv_end_month, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.tv_end_year, 10);
        sViewsWithIds.put(R.id.iv_time_label, 11);
        sViewsWithIds.put(R.id.tv_days, 12);
        sViewsWithIds.put(R.id.view_begin, 13);
        sViewsWithIds.put(R.id.view_end, 14);
    }

    public PowerIncludeRentTimeSelectBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 15 is the root plus fourteen ids, so slot 14 is the last.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (localFieldCount is 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so this pass only clears the flag and leaves the views as
        // inflated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private PowerIncludeRentTimeSelectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments follow the parent's order, not slot order: slot 11 is the label image, and
        // slots 13 and 14 are viewBegin and viewEnd.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[2], (ImageView) boundViews[11], (TextView) boundViews[3], (TextView) boundViews[4], (TextView) boundViews[6], (TextView) boundViews[5], (TextView) boundViews[12], (TextView) boundViews[8], (TextView) boundViews[7], (TextView) boundViews[9], (TextView) boundViews[10], (TextView) boundViews[1], (View) boundViews[13], (View) boundViews[14]);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Clears the tag that placed the root in slot 0. setRootTag then stores this binding on
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // invalidateAll comes last, after every field is assigned.
        invalidateAll();
    }
}
