/*
 * Fills the edit screen's fields from its view tree and keeps its three included bindings in step
 * with it. Static tables describe how mapBindings fills 10 slots, and the constructor casts those
 * slots to the parent's field types. Every lifecycle, invalidation, pending and execute call is
 * passed on to includeLocation, power and money in that order. The only own state is dirtyFlags
 * under synchronized(this), set per include by onFieldChange and zeroed by executeBindings.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.widget.RentTimeView;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentRentHireEditBindingImpl extends PowerFragmentRentHireEditBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 10 is one more than the highest slot (9). It must equal the count passed to mapBindings in the
        // constructor.
        includedLayouts = new IncludedLayouts(10);
        // Slot 1 holds the includes; slots 2, 3 and 4 receive the location-select, power and money
        // bindings in array order.
        includedLayouts.setIncludes(1, new String[] {"power_include_rent_location_select",
                "power_include_rent_power", "power_include_rent_money"},
                new int[] {2, 3, 4}, new int[] {R.layout.power_include_rent_location_select,
                        R.layout.power_include_rent_power, R.layout.power_include_rent_money});
        // Slot numbers here must match the casts in the constructor. For example, tv_publish is
        // slot 9 and becomes tvPublish.
        viewIdMap = new SparseIntArray();
        // Views found by id, not by tag; the values 5 to 9 are the slot indexes the constructor
        // casts.
        viewIdMap.put(R.id.tb_title, 5);
        viewIdMap.put(R.id.view_top_bg, 6);
        viewIdMap.put(R.id.sv_body, 7);
        viewIdMap.put(R.id.rt_time_select, 8);
        viewIdMap.put(R.id.tv_publish, 9);
    }

    /**
     * Slot 0, the root ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the ConstraintLayout that holds the includes.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * -1 sets every bit, so everything counts as dirty until executeBindings() first clears the flags.
     */
    private long dirtyFlags = -1L;

    public PowerFragmentRentHireEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object[10]; any slot it does not
        // fill stays null, and the constructor's casts and setTag calls assume slots 0 to 9 are
        // filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private PowerFragmentRentHireEditBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 matches localFieldIds 0 to 2 in onFieldChange: includeLocation, power and money.
        super(bindingComponent, root, 3
                , (com.zallezo.theflash.power.databinding.PowerIncludeRentLocationSelectBinding) bindings[2]
                , (com.zallezo.theflash.power.databinding.PowerIncludeRentPowerBinding) bindings[3]
                , (com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBinding) bindings[4]
                , (RentTimeView) bindings[8]
                , (ScrollView) bindings[7]
                , (ToolbarTitleView) bindings[5]
                , (TextView) bindings[9]
                , (View) bindings[6]
        );
        // Makes this binding the container of each include, so their rebind requests pass through
        // this binding.
        setContainedBinding(includeLocation);
        setContainedBinding(power);
        setContainedBinding(money);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings read from slots 0 and 1; the root keeps this binding
        // as its tag via setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding(root) later return this binding.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll calls into includeLocation,
        // power and money; it also turns the starting -1 into 8.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner right after this binding does, so LiveData inside them
        // is observed under one lifecycle.
        this.includeLocation.setLifecycleOwner(lifecycleOwner);
        this.power.setLifecycleOwner(lifecycleOwner);
        this.money.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the includes outside it; any one pending
        // include makes the result true even when dirtyFlags is 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeLocation.hasPendingBindings()) {
            return true;
        }
        if (power.hasPendingBindings()) {
            return true;
        }
        if (money.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with flag 3 (0x8) alone, then runs invalidateAll on each include before requestRebind.
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.includeLocation.invalidateAll();
        this.power.invalidateAll();
        this.money.invalidateAll();
        // requestRebind schedules a rebind pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the includes in field order; any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationSelect((com.zallezo.theflash.power.databinding.PowerIncludeRentLocationSelectBinding) object, fieldId);
            case 1 :
                return onChangePower((com.zallezo.theflash.power.databinding.PowerIncludeRentPowerBinding) object, fieldId);
            case 2 :
                return onChangeMoney((com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationSelect(com.zallezo.theflash.power.databinding.PowerIncludeRentLocationSelectBinding LocationSelect, int fieldId) {
        // Only BR._all counts. Example: flags at 0, then an includeLocation change and a money
        // change, gives 0x1 | 0x4 = 0x5.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePower(com.zallezo.theflash.power.databinding.PowerIncludeRentPowerBinding Power, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 marks power; after invalidateAll's 8 this gives 0xA.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoney(com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBinding Money, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing first means a change reported while the includes execute sets a new bit that
            // stays. The flags are not read, so all three includes run on every call.
            dirtyFlags = 0;
        }
        executeBindingsOn(includeLocation);
        executeBindingsOn(power);
        executeBindingsOn(money);
    }
    /* flag mapping
        flag 0 (0x1L): includeLocation
        flag 1 (0x2L): power
        flag 2 (0x4L): money
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; ids and values are ignored and true is returned.
        return true;
    }
}
