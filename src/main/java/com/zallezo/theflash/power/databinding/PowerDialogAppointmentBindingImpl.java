/*
 * Wires the appointment dialog layout to the view fields of its abstract binding. A static table
 * gives six view IDs fixed slots, the public constructor has mapBindings fill a seven-slot array
 * from the inflated tree, and the private constructor hands those views up and marks the binding
 * dirty. hasPendingBindings then reports true until executeBindings clears the flags. Both work
 * under a lock on the binding, and no variable or field change ever touches a view.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

/**
 * Binding for the appointment dialog layout. It declares no variables, so nothing but construction
 * and invalidateAll changes its state.
 */
public class PowerDialogAppointmentBindingImpl extends PowerDialogAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // six IDs take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 1);
        sViewsWithIds.put(R.id.tv_deduction_title, 2);
        sViewsWithIds.put(R.id.cl_price, 3);
        sViewsWithIds.put(R.id.et_price, 4);
        sViewsWithIds.put(R.id.tv_limit_count, 5);
        sViewsWithIds.put(R.id.tv_appointment, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so the binding counts as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public PowerDialogAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PowerDialogAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each view comes from the slot its ID
        // received in the static table, for example et_price from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the layout root; its tag is cleared before setRootTag records this binding on
        // the view passed in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once for the newly
        // mapped views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears every flag, so hasPendingBindings reports false until something marks the binding dirty again.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can call for a rebind.
        return false;
    }
}
