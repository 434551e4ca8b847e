/*
 * Concrete binding for power_include_rent_money with no variables or observed fields. mapBindings
 * fills a seven-slot array using sViewsWithIds, and the private constructor casts the slots, root
 * included, into the parent's fields. mDirtyFlags, guarded by synchronized(this), is the only
 * mutable state: invalidateAll sets it and requests a rebind, and executeBindings zeroes it.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerIncludeRentMoneyBindingImpl extends PowerIncludeRentMoneyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which has all bits set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the ids take slots 1 to 6. For example, R.id.et_price maps to 3,
        // so boundViews[3] becomes priceEdit.
        sViewsWithIds.put(R.id.tv_money_price, 1);
        sViewsWithIds.put(R.id.iv_power_price_add, 2);
        sViewsWithIds.put(R.id.et_price, 3);
        sViewsWithIds.put(R.id.iv_power_price_reduce, 4);
        sViewsWithIds.put(R.id.group_option, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }

    public PowerIncludeRentMoneyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 covers the root plus six ids, up to slot 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so this pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private PowerIncludeRentMoneyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The root in slot 0 becomes rootLayout, so no separate mboundView0 field is kept. Slot 2
        // goes to the add image and slot 4 to the reduce image.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[0], (EditText) boundViews[3], (Group) boundViews[5], (ImageView) boundViews[2], (ImageView) boundViews[4], (TextView) boundViews[6], (TextView) boundViews[1]);
        // Clears the tag that placed the root in slot 0, before setRootTag stores this binding on
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
