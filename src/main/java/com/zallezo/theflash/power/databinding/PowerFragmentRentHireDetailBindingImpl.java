/*
 * Fills the detail screen's fields from the view tree and drives its three included bindings. The
 * static tables tell mapBindings where each of the 11 slots comes from, and the constructor casts
 * those slots into the parent's fields. This binding registers each include as a child, then
 * forwards lifecycle owner, invalidation, pending checks and execution to them in the order
 * locationDetail, power, money. Its own state is dirtyFlags, always touched under
 * synchronized(this): onFieldChange ORs in one bit per include, invalidateAll replaces it with 8
 * and executeBindings zeroes it.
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

public class PowerFragmentRentHireDetailBindingImpl extends PowerFragmentRentHireDetailBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 11 is the slot count, one more than the highest slot used (10). It must equal the 11
        // passed to mapBindings in the constructor.
        includedLayouts = new IncludedLayouts(11);
        // Slot 1 is the view that holds the includes; their bindings land in slots 2, 3 and 4 in
        // array order, so slot 2 receives the power_include_rent_location_detail binding that
        // becomes locationDetail.
        includedLayouts.setIncludes(1, new String[] {"power_include_rent_location_detail",
                "power_include_rent_power", "power_include_rent_money"},
                new int[] {2, 3, 4},
                new int[] {R.layout.power_include_rent_location_detail,
                        R.layout.power_include_rent_power,
                        R.layout.power_include_rent_money});
        // The constructor casts each slot to its field's type, so a slot changed here must change
        // there too. For example, tv_end is slot 9 (tvEnd) and tv_edit is slot 10 (tvEdit).
        viewIdMap = new SparseIntArray();
        // Views found by resource id; each id is paired with the slot the constructor reads, from
        // tb_title at slot 5 to tv_edit at slot 10.
        viewIdMap.put(R.id.tb_title, 5);
        viewIdMap.put(R.id.view_top_bg, 6);
        viewIdMap.put(R.id.sv_body, 7);
        viewIdMap.put(R.id.rt_time_select, 8);
        viewIdMap.put(R.id.tv_end, 9);
        viewIdMap.put(R.id.tv_edit, 10);
    }

    /**
     * Slot 0, the root ConstraintLayout of the layout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the ConstraintLayout that contains the three includes.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * -1 sets every bit, so everything counts as dirty until executeBindings() first clears the flags.
     */
    private long dirtyFlags = -1L;

    public PowerFragmentRentHireDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object[11] filled from binding
        // tags, the include table and viewIdMap; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private PowerFragmentRentHireDetailBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 3 matches localFieldIds 0 to 2 handled in onFieldChange: locationDetail, power and money.
        super(bindingComponent, root, 3
                , (com.zallezo.theflash.power.databinding.PowerIncludeRentLocationDetailBinding) bindings[2]
                , (com.zallezo.theflash.power.databinding.PowerIncludeRentPowerBinding) bindings[3]
                , (com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBinding) bindings[4]
                , (RentTimeView) bindings[8]
                , (ScrollView) bindings[7]
                , (ToolbarTitleView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[6]
                );
        // setContainedBinding records this binding as each include's container, so a rebind an
        // include requests is routed through this binding.
        setContainedBinding(locationDetail);
        setContainedBinding(power);
        setContainedBinding(money);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read from slots 0 and 1; the root view gets
        // this binding as its tag through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on root is what lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // invalidateAll runs last, after every field is set, because it dereferences the three include
        // fields.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Sets the owner here first and then on each include, so LiveData observed inside the
        // includes follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.locationDetail.setLifecycleOwner(lifecycleOwner);
        this.power.setLifecycleOwner(lifecycleOwner);
        this.money.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the includes are asked afterwards, outside it, in
        // field order, and the first true ends the check. Example: flags at 0 but money still
        // pending gives true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (locationDetail.hasPendingBindings()) {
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
        synchronized (this) {
            // Plain assignment, not OR, so any bit onFieldChange set earlier is replaced by flag 3
            // (0x8); the constructor's call turns the starting -1 into 8.
            dirtyFlags = 8;
        }
        this.locationDetail.invalidateAll();
        this.power.invalidateAll();
        this.money.invalidateAll();
        // requestRebind asks the framework to schedule a rebind pass instead of running
        // executeBindings at once, so several invalidations in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include changed; any id above 2 is not tracked here and returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationDetail((com.zallezo.theflash.power.databinding.PowerIncludeRentLocationDetailBinding) object, fieldId);
            case 1 :
                return onChangePower((com.zallezo.theflash.power.databinding.PowerIncludeRentPowerBinding) object, fieldId);
            case 2 :
                return onChangeMoney((com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationDetail(com.zallezo.theflash.power.databinding.PowerIncludeRentLocationDetailBinding LocationDetail, int fieldId) {
        // BR._all means the whole include changed. Example: with flags at 0, a locationDetail
        // change gives 0x1, and a power change after it gives 0x3. Any other fieldId returns false
        // and sets nothing.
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
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoney(com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBinding Money, int fieldId) {
        // Same rule for money, with bit 0x4; after invalidateAll's 8 this gives 0xC.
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
            // Flags are zeroed before the includes run, so a change raised during their execution
            // sets a fresh bit that survives. No bit is read: every call executes all three
            // includes, whichever was dirty.
            dirtyFlags = 0;
        }
        executeBindingsOn(locationDetail);
        executeBindingsOn(power);
        executeBindingsOn(money);
    }
    /* flag mapping
        flag 0 (0x1L): locationDetail
        flag 1 (0x2L): power
        flag 2 (0x4L): money
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id and value are ignored and true is returned.
        return true;
    }
}
