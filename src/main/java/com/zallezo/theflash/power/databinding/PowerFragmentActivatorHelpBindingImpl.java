/*
 * Concrete binding for the activator help layout. It resolves eight slots from the inflated tree,
 * hands seven views to the parent and keeps the root ConstraintLayout privately. With no
 * variables, its binding cycle is only dirty-flag bookkeeping. The constructor invalidates,
 * requestRebind asks for a rebind, and executeBindings clears the flags with nothing to update.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.power.R;

public class PowerFragmentActivatorHelpBindingImpl extends PowerFragmentActivatorHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids are not in field order; for instance, power_textview10 takes slot 1 while
        // power_textview5 takes slot 6. The constructor reads each view by these numbers.
        sViewsWithIds.put(R.id.power_textview10, 1);
        sViewsWithIds.put(R.id.power_textview9, 2);
        sViewsWithIds.put(R.id.power_textview8, 3);
        sViewsWithIds.put(R.id.power_textview7, 4);
        sViewsWithIds.put(R.id.mToolbarTitle, 5);
        sViewsWithIds.put(R.id.power_textview5, 6);
        sViewsWithIds.put(R.id.power_textview6, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PowerFragmentActivatorHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PowerFragmentActivatorHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order. The toolbar comes from slot 5 first,
        // then slots 1, 6, 7, 4, 3 and 2 supply text views 10 and 5 through 9.
        super(bindingComponent, root, 0
            , (ToolbarTitleView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones initial value and the 1 set
        // by invalidateAll.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
