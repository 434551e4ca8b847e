/*
 * Concrete binding for the privacy screen. It finds the root plus four views by id and passes
 * those four to the superclass constructor. The layout has no variables or observables, so the
 * dirty flags only mark the first pass as pending: invalidateAll sets 0x1, and executeBindings
 * zeroes it without writing to any view.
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

public class MineFragmentPrivacyBindingImpl extends MineFragmentPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The id rvPrivacy ends up in the recyclerView field and tb_title in titleBar; slot 0 is
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tb_title, 1);
        viewsWithIds.put(R.id.rvPrivacy, 2);
        viewsWithIds.put(R.id.tvPermissionManage, 3);
        viewsWithIds.put(R.id.tvBlacklistManage, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineFragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private MineFragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes nothing. Slots 4 and 3 are passed in the
        // superclass's parameter order, blacklist before permission.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ToolbarTitleView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root for later bind lookups on the same view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits set until invalidateAll narrows them to 0x1.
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
            // Only invalidateAll sets a bit, so this is true just until the next executeBindings.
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
        // No observable slots exist, so the switch has no cases and the method always reports no
        // change.
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bit and updates no view.
            this.dirtyFlags = 0;
        }
    }
}
