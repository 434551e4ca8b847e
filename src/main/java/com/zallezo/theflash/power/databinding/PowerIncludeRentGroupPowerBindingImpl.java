/*
 * Supplies the concrete binding for the rent group power layout by locating each view once and
 * passing it to the abstract parent's final fields. mapBindings fills a 15-slot array from the
 * root, using the id table for the fourteen named views; the private constructor casts the slots
 * and keeps the root as a ConstraintLayout. The layout has no variables, so rebinding only resets
 * a dirty flag.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerIncludeRentGroupPowerBindingImpl extends PowerIncludeRentGroupPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Is -1 at construction, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the layout's root view, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 (tv_power_need) to 14 (iv_power_has_reduce), giving 15 slots
        // once slot 0 for the root is included. Slot 0 is not listed because it is found by its
        // binding tag.
        sViewsWithIds.put(R.id.tv_power_need, 1);
        sViewsWithIds.put(R.id.cl_power_need_select, 2);
        sViewsWithIds.put(R.id.tv_power_need_select, 3);
        sViewsWithIds.put(R.id.cl_power_need, 4);
        sViewsWithIds.put(R.id.iv_power_need_add, 5);
        sViewsWithIds.put(R.id.et_power_need, 6);
        sViewsWithIds.put(R.id.iv_power_need_reduce, 7);
        sViewsWithIds.put(R.id.tv_power_has, 8);
        sViewsWithIds.put(R.id.cl_power_has_select, 9);
        sViewsWithIds.put(R.id.tv_power_has_select, 10);
        sViewsWithIds.put(R.id.cl_has_count, 11);
        sViewsWithIds.put(R.id.iv_power_has_add, 12);
        sViewsWithIds.put(R.id.et_power_has, 13);
        sViewsWithIds.put(R.id.iv_power_has_reduce, 14);
    }

    public PowerIncludeRentGroupPowerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, and nothing is kept.
        return true;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The check shares its lock with the two methods that write the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty before requestRebind, so the scheduled pass and any check in
        // between agree that work is pending.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions to apply to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PowerIncludeRentGroupPowerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter list. For example, slot 11
        // (cl_has_count) is the first view passed, and slot 1 (tv_power_need) is passed as
        // tvPowerNeed.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (EditText) bindings[13], (EditText) bindings[6], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[3]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's tag after mapping, since the view is now held in mRootLayout.
        this.mRootLayout.setTag(null);
        // Records this binding on the root so a later lookup on that view returns this instance.
        setRootTag(view);
        // Runs only after every field is set, so the first scheduled executeBindings sees a
        // complete object.
        invalidateAll();
    }
}
