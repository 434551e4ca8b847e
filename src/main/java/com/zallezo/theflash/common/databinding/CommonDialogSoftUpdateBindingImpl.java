/*
 * Concrete binding for the soft-update dialog. A static table maps nine child view ids to slots 1
 * to 9 of a ten-slot array that ViewDataBinding.mapBindings fills from the root, with slot 0
 * holding the root layout itself. The private constructor casts each slot to its view type, hands
 * the views to the abstract parent, and marks everything dirty so that a rebind is scheduled.
 * executeBindings writes no view properties; it only resets the dirty state that
 * hasPendingBindings reports.
 */
package com.zallezo.theflash.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.BR;
import com.zallezo.theflash.common.R;
import com.zallezo.theflash.common.viewmodule.SoftUpdateVM;
import com.zallezo.theflash.common.widget.MaxHeightScrollView;

public class CommonDialogSoftUpdateBindingImpl extends CommonDialogSoftUpdateBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any non-zero value means a rebind is pending; starting at -1 makes a fresh instance report
     * pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.power_new_version, 2);
        sViewsWithIds.put(R.id.tv_version_name, 3);
        sViewsWithIds.put(R.id.sv_version_desc, 4);
        sViewsWithIds.put(R.id.tv_version_desc, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.view_progress, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_btn_progress, 9);
    }

    public CommonDialogSoftUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine ids in sViewsWithIds.
        // mapBindings walks the tree under root and stores each matching view at its mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private CommonDialogSoftUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the id table. bindings[4] holds R.id.sv_version_desc and is
        // therefore cast to MaxHeightScrollView, while bindings[9], mapped from
        // R.id.tv_btn_progress, becomes btnProgressText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (MaxHeightScrollView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[7]);
        // Clears the tag that marked the root for mapping; setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Synchronized so that a write here and a read in hasPendingBindings or executeBindings
        // never interleave.
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Any id other than BR.extra returns false, so the caller can tell the variable was not
        // applied.
        if (BR.extra == variableId) {
            setViewModel((SoftUpdateVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.zallezo.theflash.common.databinding.CommonDialogSoftUpdateBinding
    public void setViewModel(@Nullable SoftUpdateVM ViewModel) {
        // Only stores the reference. It neither changes mDirtyFlags nor calls requestRebind, so
        // this call alone does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the whole of the work; hasPendingBindings then returns false
            // until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
