/*
 * Concrete binding for layout_other_login: mapBindings fills a three-slot array with the
 * LinearLayout root and the two ids in sViewsWithIds, and the constructor passes those views to
 * the base class. Pending work is a single dirty bit guarded by the instance lock. invalidateAll
 * sets that bit and requests a rebind, and executeBindings clears it without touching any view, so
 * the binding only holds references.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.R;

public class LayoutOtherLoginBindingImpl extends LayoutOtherLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings stays true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutOtherLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutOtherLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 (R.id.iv_login_phone) becomes loginPhoneIcon and slot 1 becomes brandLoginIcon,
        // the reverse of their constructor parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups of the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit, set before requestRebind so that hasPendingBindings reports work to do.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object _oldValue,
            final int fieldId) {
        // The local field count is 0, so no observable is ever registered that could report a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_zeeker, 1);
        sViewsWithIds.put(R.id.iv_login_phone, 2);
    }
}
