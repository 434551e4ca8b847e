/*
 * Binds a layout whose root is a ConstraintLayout holding four image views and two text views,
 * none of which carry data expressions. A static table gives each view ID an array slot. The
 * public constructor has mapBindings fill an array by those slots, and the private constructor
 * casts each slot and passes it to the superclass. A single dirty flag exists only for the rebind
 * cycle: invalidateAll sets it, executeBindings clears it, and no variable or field change ever
 * touches it.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerDialogDiscountDeductionBindingImpl extends PowerDialogDiscountDeductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the IDs take slots 1 to 6. The size 7 given to
        // mapBindings must cover slot 0 plus the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_deduction_bg, 1);
        sViewsWithIds.put(R.id.iv_deduction, 2);
        sViewsWithIds.put(R.id.iv_deduction_front, 3);
        sViewsWithIds.put(R.id.tv_deduction_money, 4);
        sViewsWithIds.put(R.id.iv_device, 5);
        sViewsWithIds.put(R.id.tv_lottery, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PowerDialogDiscountDeductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PowerDialogDiscountDeductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (iv_deduction) goes first and slot 1 (iv_deduction_bg) second, so reordering either list
        // silently swaps views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and requests a rebind straight
        // away.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
