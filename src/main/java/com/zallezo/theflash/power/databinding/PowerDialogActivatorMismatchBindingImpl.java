/*
 * Completes the mismatch-dialog binding: at construction it collects the layout's views into an
 * array, hands them to the parent constructor and marks the binding dirty. Nothing here reads the
 * view model to update views, so setViewModel only stores it, no observable fields are registered
 * (local field count 0), and executeBindings just clears the dirty flags.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerDialogActivatorMismatchBindingImpl extends PowerDialogActivatorMismatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each ID to its slot in the bindings array; slot 0 is left for the root, which is
        // why the array built below has 12 entries for these 11 IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.power_textview4, 2);
        sViewsWithIds.put(R.id.power_textview15, 3);
        sViewsWithIds.put(R.id.power_textview16, 4);
        sViewsWithIds.put(R.id.power_textview17, 5);
        sViewsWithIds.put(R.id.power_imageview, 6);
        sViewsWithIds.put(R.id.ll_sure, 7);
        sViewsWithIds.put(R.id.cb_sure, 8);
        sViewsWithIds.put(R.id.tv_sure_hint, 9);
        sViewsWithIds.put(R.id.tv_activator_again, 10);
        sViewsWithIds.put(R.id.tv_home, 11);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    private long mDirtyFlags = -1L;

    public PowerDialogActivatorMismatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length and must exceed the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PowerDialogActivatorMismatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position; slot 8,
        // for example, is the CheckBox registered for cb_sure above.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Slot 0 holds the layout's root, a FrameLayout, kept only privately.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
            // Sets a single bit; hasPendingBindings sees a non-zero value until executeBindings
            // resets it to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddDeviceVm ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    /**
     * Returns true only for BR.viewModel; any other variable ID is ignored and reported as not
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddDeviceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
}
