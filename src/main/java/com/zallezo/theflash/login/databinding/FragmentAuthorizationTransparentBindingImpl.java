/*
 * Binds a layout rooted in a LinearLayout to one variable, a click proxy that no view expression
 * reads. The public constructor maps the root into a one-slot array, and the private one stores
 * it, clears its tag and calls invalidateAll. invalidateAll sets the dirty flag and schedules a
 * rebind, and executeBindings does nothing but zero the flags.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.BR;

public class FragmentAuthorizationTransparentBindingImpl extends FragmentAuthorizationTransparentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bind
    public FragmentAuthorizationTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot. With no includes and no id map, slot 0 holds only the
        // root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAuthorizationTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; it is not needed after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value with a single bit (2), so the object starts with
        // exactly one pending pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. executeBindings() clears every bit, so this turns false after the first
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.CLICK is accepted; any other id returns false.
        if (BR.CLICK == variableId) {
            setProxyClick((com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick ProxyClick) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mProxyClick = ProxyClick;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
