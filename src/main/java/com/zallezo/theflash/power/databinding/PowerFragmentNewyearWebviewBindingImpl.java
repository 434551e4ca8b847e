/*
 * Concrete binding for a layout with no expressions. It maps the three views into a 3-slot array
 * and casts them into the fields, then keeps a single dirty bit that executeBindings just clears,
 * because there is nothing to write.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerFragmentNewyearWebviewBindingImpl extends PowerFragmentNewyearWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 and 2 come from the ids, and slot 0 is the tagged root.
        viewIdMap.put(R.id.tb_title, 1);
        viewIdMap.put(R.id.webView, 2);
    }
    private long dirtyFlags = -1L;

    public PowerFragmentNewyearWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdMap));
    }

    private PowerFragmentNewyearWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, since no observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It just keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever calls for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
