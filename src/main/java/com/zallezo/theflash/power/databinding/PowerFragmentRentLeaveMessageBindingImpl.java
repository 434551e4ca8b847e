/*
 * Fills the message screen's fields from its view tree and runs its one included binding. The
 * static tables tell mapBindings how to fill 11 slots: tags give slots 0 and 1, the include gives
 * slot 2, and ids give slots 3 to 10. The constructor casts those slots into the parent's fields.
 * emptyMessage gets the same lifecycle owner, invalidation, pending check and execution as this
 * binding, while dirtyFlags, guarded by synchronized(this), records whether this binding itself
 * needs a pass.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentRentLeaveMessageBindingImpl extends PowerFragmentRentLeaveMessageBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 11 is one more than the highest slot (10). It must equal the count passed to mapBindings in the
        // constructor.
        includedLayouts = new IncludedLayouts(11);
        // Slot 1 holds the include, and its binding fills slot 2, which the constructor casts to
        // emptyMessage.
        includedLayouts.setIncludes(1, new String[] {"power_adapter_rent_message_empty"}, new int[] {2},
             new int[] {R.layout.power_adapter_rent_message_empty});
        viewIdMap = new SparseIntArray();
        // Ids map to the slots the constructor reads in its own order. Example: power_rent_call is
        // slot 10 and becomes callText, and rentMessageNum is slot 8 and becomes messageCount.
        viewIdMap.put(R.id.tb_title, 3);
        viewIdMap.put(R.id.srl_layout, 4);
        viewIdMap.put(R.id.rv_rent, 5);
        viewIdMap.put(R.id.view_bottom, 6);
        viewIdMap.put(R.id.rentPublishMessage, 7);
        viewIdMap.put(R.id.rentMessageNum, 8);
        viewIdMap.put(R.id.rentPublishRent, 9);
        viewIdMap.put(R.id.power_rent_call, 10);
    }

    /**
     * Slot 0, the root ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the ConstraintLayout that holds the include.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * -1 sets every bit, so everything counts as dirty until executeBindings() first clears the flags.
     */
    private long dirtyFlags = -1L;

    public PowerFragmentRentLeaveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns an Object[11] built from the tree under root; the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private PowerFragmentRentLeaveMessageBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 1 matches the single localFieldId 0 handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.zallezo.theflash.power.databinding.PowerAdapterRentMessageEmptyBinding) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (ToolbarTitleView) bindings[3]
                , (View) bindings[6]
                );
        // Makes this binding the include's container, so rebind requests from emptyMessage pass
        // through this binding.
        setContainedBinding(emptyMessage);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings read from slots 0 and 1; root gets this binding via
        // setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll calls into emptyMessage; it also
        // turns the starting -1 into 2.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to emptyMessage, so LiveData inside it follows this binding's
        // lifecycle.
        this.emptyMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first under the lock, then emptyMessage outside it; either one pending gives
        // true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with flag 1 (0x2) alone, then runs invalidateAll on emptyMessage before requestRebind.
            dirtyFlags = 2;
        }
        this.emptyMessage.invalidateAll();
        // requestRebind schedules a rebind pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, emptyMessage, is tracked; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyMessage((com.zallezo.theflash.power.databinding.PowerAdapterRentMessageEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyMessage(com.zallezo.theflash.power.databinding.PowerAdapterRentMessageEmptyBinding EmptyMessage, int fieldId) {
        // Only BR._all sets bit 0x1. Example: after invalidateAll's 2, an emptyMessage change
        // gives 0x3.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing before the include runs keeps any bit set during its execution. The flags
            // are not read, so emptyMessage executes on every call.
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyMessage);
    }
    /* flag mapping
        flag 0 (0x1L): emptyMessage
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id and value are ignored and true is returned.
        return true;
    }
}
