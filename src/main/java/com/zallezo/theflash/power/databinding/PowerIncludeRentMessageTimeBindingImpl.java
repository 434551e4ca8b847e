/*
 * Implements the message-time binding by mapping the root and six named views into a 7-slot array,
 * then casting the slots into the parent's fields. With no variables or observed fields, the
 * binding only tracks a dirty flag that the first pass clears.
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

public class PowerIncludeRentMessageTimeBindingImpl extends PowerIncludeRentMessageTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Is -1 at construction, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 through 6, from tv_rent_time_name to tv_end, and slot 0 holds the root,
        // hence the size of 7.
        sViewsWithIds.put(R.id.tv_rent_time_name, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.iv_start, 3);
        sViewsWithIds.put(R.id.iv_end, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
    }

    public PowerIncludeRentMessageTimeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields mean this never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock shared with its two writers.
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
            // Sets the flag before requestRebind so pending work is visible at once.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, as there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PowerIncludeRentMessageTimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Maps slots to parameters: slot 4 (iv_end) to ivEnd, slot 3 to ivStart, slot 6 to tvEnd,
        // slot 1 to tvRentTimeName, slot 5 to tvStart and slot 2 to viewLine.
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (View) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view is held in mRootLayout.
        this.mRootLayout.setTag(null);
        // Associates this binding with the root view for later lookups.
        setRootTag(view);
        // Runs after the fields are set, so the scheduled pass sees a complete object.
        invalidateAll();
    }
}
