/*
 * Concrete binding for the lottery win dialog. It maps ten view IDs to slots, lets mapBindings
 * fill an eleven-entry array from the root view, and casts each slot into the matching field of
 * PowerDialogLotteryWinBinding. Slot 0 holds the root ConstraintLayout, which is kept privately
 * with its tag cleared. No layout variables exist, so the only state is one dirty flag that
 * invalidateAll raises and executeBindings lowers.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerDialogLotteryWinBindingImpl extends PowerDialogLotteryWinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest slot is 10 (lottie), which is why the array size given below is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_deduction, 1);
        sViewsWithIds.put(R.id.iv_deduction_bg, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_deduction_front, 4);
        sViewsWithIds.put(R.id.tv_deduction_desc, 5);
        sViewsWithIds.put(R.id.tv_deduction_location, 6);
        sViewsWithIds.put(R.id.iv_device, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_lottery, 9);
        sViewsWithIds.put(R.id.lottie, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PowerDialogLotteryWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PowerDialogLotteryWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is bindings[3] because iv_bg has slot 3 and ivBg is the first
        // view parameter of the superclass. Likewise, slot 10 is cast to LottieAnimationView and
        // becomes lottie.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, overriding the all-ones value the field starts
        // with.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID yet stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding for a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
