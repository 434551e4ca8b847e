/*
 * Connects the power_dialog_ble_connect_fail views to their abstract binding and accepts one
 * DeviceVm variable. A static table gives eleven view IDs slots 1 to 11, and mapBindings fills a
 * twelve-slot array. The private constructor passes those views up in the superclass's parameter
 * order, then marks the binding dirty. setVariable routes the deviceVm ID to setDeviceVm, which
 * only stores the model. executeBindings touches no view and just clears the dirty flags, which
 * hasPendingBindings reads under the same lock.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerDialogBleConnectFailBindingImpl extends PowerDialogBleConnectFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, so mapped IDs start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.power_textview11, 2);
        sViewsWithIds.put(R.id.power_textview12, 3);
        sViewsWithIds.put(R.id.power_textview13, 4);
        sViewsWithIds.put(R.id.power_textview14, 5);
        sViewsWithIds.put(R.id.iv_ble_connect_fail, 6);
        sViewsWithIds.put(R.id.ll_sure, 7);
        sViewsWithIds.put(R.id.cb_sure, 8);
        sViewsWithIds.put(R.id.tv_sure_hint, 9);
        sViewsWithIds.put(R.id.tv_connect_again, 10);
        sViewsWithIds.put(R.id.tv_home, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public PowerDialogBleConnectFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PowerDialogBleConnectFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so cb_sure comes
        // first from slot 8 and tv_sure_hint last from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind for the freshly mapped views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This layout sets 2 rather than 1. hasPendingBindings only tests for nonzero, so any set bit counts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.deviceVm == variableId) {
            setDeviceVm((com.zallezo.theflash.mine.viewmodel.DeviceVm) variable);
        }
        else {
            // Any other ID is reported as not handled, so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVm(@Nullable com.zallezo.theflash.mine.viewmodel.DeviceVm DeviceVm) {
        // Only stores the model. executeBindings never reads it, so no flag is set and no rebind
        // is requested.
        this.mDeviceVm = DeviceVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }
}
