/*
 * Concrete lottery binding: mapBindings fills a three-slot array from the root and the two ids
 * listed in sViewsWithIds. The ImageView and TextView go to the parent constructor, and the root
 * is kept as a ConstraintLayout. Binding state is a single long, guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings zeroes it without touching any
 * view, and hasPendingBindings tests it.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

/**
 * Has no observed fields: onFieldChange always returns false and setVariable stores nothing.
 */
public class PowerAdapterLotteryBindingImpl extends PowerAdapterLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so iv_lottery and tv_logistics_copy take 1 and 2, giving the
        // size 3 used in the constructor.
        sViewsWithIds.put(R.id.iv_lottery, 1);
        sViewsWithIds.put(R.id.tv_logistics_copy, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PowerAdapterLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PowerAdapterLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so both view fields are set before requestRebind is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field initializer sets every bit, then the constructor's invalidateAll stores 1;
            // both are nonzero, so a pass stays pending until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only; any nonzero value makes hasPendingBindings report pending work.
            mDirtyFlags = 1;
        }
        // Called outside the lock; the base class schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
