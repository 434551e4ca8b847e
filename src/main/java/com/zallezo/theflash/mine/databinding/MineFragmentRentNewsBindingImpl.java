/*
 * Concrete binding for the rent news layout. It finds the root, the refresh layout and the list by
 * id, and passes the latter two to the superclass. The layout binds no variables, so the dirty
 * flags only record the first pending pass: invalidateAll sets 0x1, and executeBindings clears it
 * without changing any view.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.theflash.mine.R;

public class MineFragmentRentNewsBindingImpl extends MineFragmentRentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // srl_layout fills the refreshLayout field and rvNews fills rvNews; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srl_layout, 1);
        viewsWithIds.put(R.id.rvNews, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineFragmentRentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private MineFragmentRentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing observable is registered. The superclass takes the
        // list first and the refresh layout second.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, so later bind lookups return it.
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
            // Only invalidateAll sets a bit, so this stays true just until the next
            // executeBindings.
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
        // The switch has no cases because no slots are registered, so every call returns false.
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bit, and no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
