/*
 * Concrete binding for the help-center layout, which has no variables and no observable fields.
 * The constructor maps three view slots, passes the toolbar and web view to the base, and tags the
 * root. Because nothing is data-bound, executeBindings only clears the dirty flag.
 */
package com.zallezo.theflash.power.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerFragmentHelpCenterBindingImpl extends PowerFragmentHelpCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are read back as the toolbar and the web view, and slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.mToolbarTitle, 1);
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private long mDirtyFlags = -1L;
    public PowerFragmentHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // 3 slots cover indices 0 to 2: the root plus the two id-mapped views.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, sIncludes, sViewsWithIds));
    }
    private PowerFragmentHelpCenterBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // A local field count of 0 means no field is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, viewRoot, 0
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (com.zallezo.sdk.ditto.core.DWebView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // The layout declares no variables, so the value is ignored and every id reports true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class uses; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass, so after the first pass hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
