/*
 * Concrete binding for power_include_rent_power with no variables. mapBindings fills a five-slot
 * array by the ids in sViewsWithIds. The private constructor casts slots 1 to 4 into the parent's
 * fields and keeps the root, slot 0, privately in mboundView0. The only mutable state is
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.theflash.power.R;

public class PowerIncludeRentPowerBindingImpl extends PowerIncludeRentPowerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which has all bits set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. For example, R.id.rv_power maps to 4, so boundViews[4] becomes
        // powerRecyclerView.
        sViewsWithIds.put(R.id.tv_power_title, 1);
        sViewsWithIds.put(R.id.cl_power_select, 2);
        sViewsWithIds.put(R.id.tv_power_need_select, 3);
        sViewsWithIds.put(R.id.rv_power, 4);
    }

    public PowerIncludeRentPowerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the root plus four ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private PowerIncludeRentPowerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots go in as 2, 4, 3, 1 to follow the parent's parameter order.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[2], (RecyclerView) boundViews[4], (TextView) boundViews[3], (TextView) boundViews[1]);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Clears the tag that placed the root in slot 0. setRootTag then stores this binding on
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
