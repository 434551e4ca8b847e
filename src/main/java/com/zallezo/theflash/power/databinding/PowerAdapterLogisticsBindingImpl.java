/*
 * Supplies the concrete logistics binding: the view lookup, the root ConstraintLayout and the
 * dirty-flag bookkeeping. mapBindings collects the layout's views into an array using the
 * id-to-index table below, and the array is then handed to the parent constructor. With no
 * variables to bind, a pass reduces to three steps, each under synchronized(this): invalidateAll
 * marks the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads
 * it.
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
 * Has no observed fields: onFieldChange never reports a change and setVariable stores nothing.
 */
public class PowerAdapterLogisticsBindingImpl extends PowerAdapterLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root, so the six ids take 1 to 6 and mapBindings needs 7
        // slots.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.iv_logistics_point, 3);
        sViewsWithIds.put(R.id.tv_logistics_state, 4);
        sViewsWithIds.put(R.id.tv_logistics_time, 5);
        sViewsWithIds.put(R.id.tv_logistics_desc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PowerAdapterLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PowerAdapterLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts follow the parent's parameter order, not the index
        // order; for example, bindings[6] (tv_logistics_desc) becomes logisticsDescText and
        // bindings[1] (view_top) becomes viewTop.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before requestRebind is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all 64 bits set, but the constructor's invalidateAll stores
            // 1 before construction ends; either way this returns true until executeBindings
            // writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
        }
        // Called after leaving the lock; the base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for every variableId and value, including null.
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
            // Only resets the flag; it writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
