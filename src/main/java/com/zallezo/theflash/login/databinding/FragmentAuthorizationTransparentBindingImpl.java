package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.BR;

/**
 * Binding for a layout whose only bound view is the root LinearLayout. It stores a click proxy but
 * attaches nothing to any view.
 */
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
        // The 1 is the slot count: slot 0, the root, is the only entry, and the private
        // constructor reads it back.
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAuthorizationTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        H0(root);
        // d0 replaces the all-ones initial value with a single bit (2), so the object starts with
        // exactly one pending pass.
        d0();
    }

    @Override
    public boolean b0() {
        // True while any bit is set. m() clears every bit, so this turns false after the first
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void d0() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        v0();
    }

    @Override
    public boolean i0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean a1(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.CLICK == variableId) {
            setProxyClick((com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
    }

    @Override
    public void m() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
