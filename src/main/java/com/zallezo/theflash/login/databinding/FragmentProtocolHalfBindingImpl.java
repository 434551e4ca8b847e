/*
 * Concrete binding for fragment_protocol_half: the constructor has mapBindings collect the root
 * and six identified views into a seven-slot array, hands the slots to the base class, then marks
 * itself dirty. mDirtyFlags is the only mutable shared state, and every access to it holds the
 * instance lock. A view model arrives only through setVariable with BR.VM or through setLoginVM.
 * executeBindings just clears the pending bits without touching any view.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public class FragmentProtocolHalfBindingImpl extends FragmentProtocolHalfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentProtocolHalfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 holds the root, and indexes 1 to 6 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProtocolHalfBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow sViewsWithIds, so slot 5 (R.id.ttv) becomes titleTextView and slot 6
        // (R.id.tv_content) becomes contentTextView. A local field count of 0 means no observables
        // are tracked.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (Guideline) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits pending before this call are replaced before requestRebind
            // runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object _oldValue,
            final int fieldId) {
        // With no tracked observables, there is nothing here that could trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.VM == variableId) {
            // Only stores the field; it sets no dirty bit and requests no rebind.
            setLoginVM((LoginVM) variable);
        } else {
            // False tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setLoginVM(@Nullable LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csBottom, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.ttv, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
}
