/*
 * Concrete binding for the cancel-confirm layout. A static table assigns eight child ids to slots
 * 1 to 8 of a nine-slot array that mapBindings fills, with slot 0 as the root. The private
 * constructor casts each slot and passes the views to the abstract parent in its positional order,
 * then marks the binding dirty. There are no variables or observed fields, so executeBindings only
 * clears the dirty state.
 */
package com.zallezo.theflash.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public class CommonFragmentCancelConfirmBindingImpl extends CommonFragmentCancelConfirmBinding {

    /**
     * Null tells mapBindings the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means work is pending; -1 makes a new instance report pending bindings before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.imgBrand, 1);
        sViewsWithIds.put(R.id.tvTimeOut, 2);
        sViewsWithIds.put(R.id.tvCancelDesc, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.textView2, 8);
    }

    public CommonFragmentCancelConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 and the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private CommonFragmentCancelConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table: bindings[6], from R.id.guideline2, is the Guideline, and
        // bindings[8], from R.id.textView2, becomes titleText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[6], (ImageView) bindings[7], (ImageView) bindings[1],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flags is the only work, since no view property is bound here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
