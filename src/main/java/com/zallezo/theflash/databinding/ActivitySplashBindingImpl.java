package com.zallezo.theflash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count: the root only. The root lands in bindings[0] and must be a
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why i0 never has anything to report.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        H0(root);
        d0();
    }
    /**
     * All bits start set. The constructor's call to d0() then narrows this to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void m() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean b0() {
        // Read under the same lock as the writes in m() and d0(), so it never sees a half-done
        // update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void d0() {
        synchronized (this) {
            // Set before v0() is called, so a b0() check made during that call already returns
            // true.
            mDirtyFlags = 0x1L;
        }
        v0();
    }

    @Override
    public boolean a1(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
