/*
 * Maps the seven slots of the fragment_protocol layout onto the base class's view fields and
 * stores the view model without binding it to any view. The constructor reads the root from slot 0
 * and the other six views by id, then calls invalidateAll(), which sets a dirty flag and requests
 * a rebind. executeBindings() clears that flag, after which hasPendingBindings() returns false.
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

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.viewmodel.LoginVM;

/**
 * No expressions are bound: executeBindings() clears the flags without touching views, and onFieldChange always
 * returns false.
 */
public class FragmentProtocolBindingImpl extends FragmentProtocolBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id, so slots 1 to 6 are listed here and slot 0 is the
        // root; mapBindings is asked for 7 slots to match.
        sViewsWithIds.put(R.id.ttv, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.csBottom, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public FragmentProtocolBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model id is accepted; any other id, including a click proxy id, returns false.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. executeBindings() does not look at which bits are set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared so hasPendingBindings() reports nothing pending after one pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable LoginVM viewModel) {
        // Stores the model with no dirty bit, change notification or rebind request.
        this.viewModel = viewModel;
    }

    private FragmentProtocolBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot numbers follow the id table: 3 bottom bar, 4 guideline, 1 toolbar, 5 cancel, 6
        // confirm, 2 web view; local field count 0 means nothing is observed.
        super(component, root, 0, (ConstraintLayout) bindings[3], (Guideline) bindings[4], (ToolbarTitleView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (DWebView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
