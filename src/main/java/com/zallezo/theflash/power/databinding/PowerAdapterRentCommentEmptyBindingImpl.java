/*
 * Concrete binding for the empty-comment layout: mapBindings gathers the root and the iv_empty
 * view into a two-slot array. The parent stores the root as rootLayout, so no separate root field
 * is kept here. Binding work is tracked by one long under synchronized(this): invalidateAll sets
 * it and requests a rebind, executeBindings clears it without changing any view, and
 * hasPendingBindings tests it.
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
public class PowerAdapterRentCommentEmptyBindingImpl extends PowerAdapterRentCommentEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, so iv_empty takes 1 and the array needs 2 slots.
        sViewsWithIds.put(R.id.iv_empty, 1);
    }

    public PowerAdapterRentCommentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PowerAdapterRentCommentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // rootLayout is already set by super, so its tag can be cleared here before setRootTag
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so both fields are set before requestRebind is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags has all bits set at first and is replaced by 1 when the constructor
            // calls invalidateAll; either value keeps this true until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is set; any nonzero value counts as pending.
            mDirtyFlags = 1;
        }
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
