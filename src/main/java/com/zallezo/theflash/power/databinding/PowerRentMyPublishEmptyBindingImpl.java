/*
 * Binds the power_rent_my_publish_empty layout, which has no variables. mapBindings fills a
 * four-slot array from the root tag and three mapped ids, and the constructor passes the slots to
 * PowerRentMyPublishEmptyBinding in index order. invalidateAll then requests the first rebind. The
 * only binding work is clearing mDirtyFlags.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerRentMyPublishEmptyBindingImpl extends PowerRentMyPublishEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids map to slots 1 to 3, in the same order the superclass constructor takes the
        // image and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_power_empty, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
    }

    /**
     * All bits stay set until the constructor's invalidateAll lowers the flag to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public PowerRentMyPublishEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PowerRentMyPublishEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the root tag that mapBindings used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to set on the views, so the only step is clearing every dirty bit.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and drops the value.
        return true;
    }
}
