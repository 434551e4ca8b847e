/*
 * Implements the power_msg_layout binding for a layout with no variables or expressions. The
 * constructor maps the inflated tree once, with sViewsWithIds assigning each child to a slot, then
 * passes the views up, tags the root and marks everything dirty. executeBindings only clears that
 * flag, since nothing is bound, and every access to mDirtyFlags outside its initializer holds the
 * instance lock.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerMsgLayoutBindingImpl extends PowerMsgLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each child ID maps to a slot in the array that mapBindings returns; the count 7 passed
        // below covers these six slots plus slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_connect, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public PowerMsgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree before delegating, because the other constructor's super call needs the
        // found views and Java allows no statements before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PowerMsgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. bindings[0] is the root LinearLayout, exposed as llRoot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the root's plain view tag; setRootTag then stores this binding on the root so
        // that it can be found from that view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
