/*
 * Concrete binding for the permission screen. It locates the layout's four views and hands three
 * of them to the superclass fields. The layout declares no variables and no expressions, so the
 * dirty-flag bookkeeping only tracks the pending first pass: invalidateAll sets 0x1, and
 * executeBindings clears it without touching any view.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public class MineFragmentPermissionBindingImpl extends MineFragmentPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * These ids fill slots 1 to 3 of the array built by mapBindings, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tb_title, 1);
        viewsWithIds.put(R.id.tvPermissionDesc, 2);
        viewsWithIds.put(R.id.rvPermission, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineFragmentPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private MineFragmentPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (ToolbarTitleView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, so later bind lookups on the view return it.
        setRootTag(root);
        // Marks the binding as pending; the resulting pass changes no view.
        invalidateAll();
    }

    /**
     * All bits set until invalidateAll replaces them with 0x1, the only bit this binding uses.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int implicitFieldId) {
        // No slots are registered, so no case can match and every call returns false, which
        // requests no rebind.
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; the views keep whatever the layout inflated.
            this.dirtyFlags = 0;
        }
    }
}
