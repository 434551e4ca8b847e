/*
 * Concrete binding for power_adapter_rent_power. It has no variables and no observed fields, so
 * its only state is a dirty flag. A static table maps six view IDs to slots 1 to 6 of the array
 * that mapBindings fills from the view tree, and slot 0 holds the root ConstraintLayout. The
 * private constructor passes those slots to the superclass fields. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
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

public class PowerAdapterRentPowerBindingImpl extends PowerAdapterRentPowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the bindings[] slot that the private constructor reads for
        // the same view.
        sViewsWithIds.put(R.id.tv_color, 1);
        sViewsWithIds.put(R.id.iv_power_reduce, 2);
        sViewsWithIds.put(R.id.et_power, 3);
        sViewsWithIds.put(R.id.iv_power_add, 4);
        sViewsWithIds.put(R.id.group_option, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a binding counts as pending from construction until its first
     * executeBindings. The constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    public PowerAdapterRentPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: one slot for the root plus six for the mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PowerAdapterRentPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never reacts to any field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and returns true for any variableId; there is no variable state to
        // update.
        return true;
    }

    /**
     * @return true if the binding has been invalidated and not executed since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings, so the flag is read
            // consistently with their writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a later call to executeBindings, outside the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
         synchronized(this) {
            // No view properties are set; running the binding only clears the pending flag.
            mDirtyFlags = 0x0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int propId) {
        // Returns false, so no field change ever schedules a rebind.
        return false;
    }
}
