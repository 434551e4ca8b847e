/*
 * Builds the hire binding from a 7-slot view array and merges its own invalidation with change
 * reports from three includes in one long of dirty bits. The constructor unpacks the array and
 * marks the three includes as contained. It then clears the container tags, tags the root and
 * invalidates everything. From then on, onFieldChange sets one bit per include on a whole-object
 * change. hasPendingBindings reports work while any bit is set or any include has work, and
 * executeBindings clears the bits and runs the includes in the order location, power, money.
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

import com.zallezo.theflash.mine.widget.RentTimeView;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentRentHireBindingImpl extends PowerFragmentRentHireBinding {

	/**
	 * The view at index 1 hosts the three includes in slots 2, 3 and 4, in the order location
	 * select, power, money; 7 is the array size.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new IncludedLayouts(7);
		sIncludes.setIncludes(1, new String[] {"power_include_rent_location_select", "power_include_rent_power", "power_include_rent_money"}, new int[] {2, 3, 4}, new int[] {R.layout.power_include_rent_location_select, R.layout.power_include_rent_power, R.layout.power_include_rent_money});
		sViewsWithIds = new SparseIntArray();
		// Only two ids are mapped: rt_time_select to slot 5 and tv_publish to slot 6.
		sViewsWithIds.put(R.id.rt_time_select, 5);
		sViewsWithIds.put(R.id.tv_publish, 6);
	}

	// bit 0: includeLocation, bit 1: power, bit 2: money, bit 3: everything invalidated
	private long mDirtyFlags = -1L;


	/**
	 * The containers come from slots 0 and 1 and are read only to clear their tags.
	 */
	@NonNull
	private final ConstraintLayout mContainer;

	@NonNull
	private final ConstraintLayout mInnerContainer;

	public PowerFragmentRentHireBindingImpl(@Nullable DataBindingComponent bindingComponent,
	    @NonNull View root) {
		// mapBindings returns the 7-slot array that the private constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each include receives the same owner so LiveData inside it follows this binding's
		// lifecycle.
		includeLocation.setLifecycleOwner(lifecycleOwner);
		power.setLifecycleOwner(lifecycleOwner);
		money.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Own bits are checked first under the lock, then each include in turn; the first one
			// with pending work ends the check.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.includeLocation.hasPendingBindings()) {
			return true;
		}
		if (this.power.hasPendingBindings()) {
			return true;
		}
		if (this.money.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any bits with bit 3 alone; for example, flags 5 (location and money
			// changed) become 8.
			mDirtyFlags = (long)8L;
		}
		includeLocation.invalidateAll();
		power.invalidateAll();
		money.invalidateAll();
		// The includes are invalidated first, so the scheduled pass finds all of them dirty.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable,
	    int fieldId) {
		// Ids 0, 1 and 2 go to the location select, power and money handlers; any other id returns
		// false.
		switch (localFieldId) {
			case 0 :
				return onChangeLocationSelect((PowerIncludeRentLocationSelectBinding) observable, fieldId);
			case 1 :
				return onChangePower((PowerIncludeRentPowerBinding) observable, fieldId);
			case 2 :
				return onChangeMoney((PowerIncludeRentMoneyBinding) observable, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Cleared before the includes run, so a change reported during the run leaves a fresh
			// bit.
			mDirtyFlags = (long)0L;
		}
		executeBindingsOn(includeLocation);
		executeBindingsOn(power);
		executeBindingsOn(money);
	}

	private PowerFragmentRentHireBindingImpl(DataBindingComponent bindingComponent, View root,
	    Object[] bindings) {
		// Slot 2 is the location include, 3 power, 4 money, 5 the RentTimeView and 6 the publish
		// TextView; the local field count is 3.
		super(bindingComponent, root, 3, (PowerIncludeRentLocationSelectBinding)bindings[2], (PowerIncludeRentPowerBinding)bindings[3], (PowerIncludeRentMoneyBinding)bindings[4], (RentTimeView)bindings[5], (TextView)bindings[6]);
		// Contained includes pass their rebind requests up to this binding.
		setContainedBinding(includeLocation);
		setContainedBinding(power);
		setContainedBinding(money);
		this.mContainer = (ConstraintLayout) bindings[0];
		this.mContainer.setTag(null);
		this.mInnerContainer = (ConstraintLayout) bindings[1];
		this.mInnerContainer.setTag(null);
		// Stores this binding on the root so bind and DataBindingUtil.getBinding can return it.
		setRootTag(root);
		// Must run after all three includes are assigned, since invalidateAll calls invalidateAll on each.
		invalidateAll();
	}

	private boolean onChangeLocationSelect(PowerIncludeRentLocationSelectBinding LocationSelect,
	    int fieldId) {
		// A BR.all change from the location include sets bit 0; other field ids return false and
		// request no rebind.
		if (fieldId == BR.all) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 1L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangePower(PowerIncludeRentPowerBinding Power, int fieldId) {
		// The power include uses bit 1: with the location bit already set, 1 becomes 3.
		if (fieldId == BR.all) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 2L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeMoney(PowerIncludeRentMoneyBinding Money, int fieldId) {
		// The money include uses bit 2: from 3 the flags become 7. The bits still only mean
		// pending work, since executeBindings clears them all together.
		if (fieldId == BR.all) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 4L;
				return true;
			}
		}
		return false;
	}
}
