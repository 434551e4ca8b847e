/*
 * Concrete binding for the device image layout, which has no variables. viewIdToIndex places the
 * two icons in slots 1 and 2 of the array filled by ViewDataBinding.mapBindings, and slot 0 holds
 * the root. The private constructor unpacks those slots. The dirty flag only records whether a
 * rebind is pending, because executeBindings changes no view.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerAdapterDeviceImageBindingImpl extends PowerAdapterDeviceImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdToIndex;

    @NonNull
    private final ConstraintLayout rootContainer;

    /**
     * This starts at -1 so a pass counts as pending until executeBindings first runs. It is
     * guarded by synchronizing on this.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivDeviceIcon, 1);
        viewIdToIndex.put(R.id.ivOverLoadIcon, 2);
    }

    public PowerAdapterDeviceImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two mapped icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This clears the pending flag only, since no expression is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // After the dirty bit is set, requestRebind schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int whichBinding, @Nullable Object variable) {
        // Any variable id and value are accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PowerAdapterDeviceImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivDeviceIcon and slot 2 becomes ivOverLoadIcon, matching viewIdToIndex.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2]);
        this.rootContainer = (ConstraintLayout)bindings[0];
        // The root container's tag is cleared before setRootTag links this binding to root, and
        // invalidateAll queues the first pass.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
