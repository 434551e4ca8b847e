/*
 * Fills the six view fields of PowerFragmentTripLifeErrorBinding from a seven-slot bindings array
 * and keeps the root ConstraintLayout. There are no variables and no observed fields. A single
 * dirty bit set by invalidateAll and cleared by executeBindings is the only state that changes
 * after construction.
 */
package com.zallezo.theflash.power.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PowerFragmentTripLifeErrorBindingImpl extends PowerFragmentTripLifeErrorBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids map to slots 1 to 6 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.view_gap, 1);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.tvTopTitle, 2);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.ivTitlePublishMedia, 3);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.mLoadErrorView, 4);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.tvRetry, 5);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.scroll, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PowerFragmentTripLifeErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6, matching the highest index read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PowerFragmentTripLifeErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects; 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x1 flag, so the first executeBindings pass is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
