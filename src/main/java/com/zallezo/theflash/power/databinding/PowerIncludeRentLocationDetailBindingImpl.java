/*
 * Builds the location-detail binding by mapping the layout's views once into a 4-slot array and
 * casting them into the parent's fields. Slot 0 is the root ConstraintLayout, and slots 1 to 3
 * come from the id table. No variables exist, so invalidation and execution only toggle a dirty
 * flag.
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

public class PowerIncludeRentLocationDetailBindingImpl extends PowerIncludeRentLocationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Is -1 on creation, so bindings stay pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, icon and text take slots 1, 2 and 3; adding slot 0 for the root gives the array
        // size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_location_title, 1);
        sViewsWithIds.put(R.id.iv_location, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
    }

    public PowerIncludeRentLocationDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, reports it as handled and stores nothing.
        return true;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the methods that write the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags work as pending before requestRebind schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, this only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PowerIncludeRentLocationDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Reorders the slots to fit the parent's parameters: slot 2 goes to ivLocation, slot 3 to
        // tvLocation and slot 1 to tvLocationTitle.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view is held in mRootLayout.
        this.mRootLayout.setTag(null);
        // Attaches this binding to the root view so later lookups on it find this instance.
        setRootTag(view);
        // Is called last so the scheduled pass runs with every field already set.
        invalidateAll();
    }
}
