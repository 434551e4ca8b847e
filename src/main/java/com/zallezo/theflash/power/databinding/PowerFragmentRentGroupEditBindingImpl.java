/*
 * Builds the edit binding from a 9-slot view array and tracks pending work for itself and its two
 * includes in one long of dirty bits. The constructor unpacks the array into the base fields and
 * registers both includes as contained. It then clears the container tags, tags the root with this
 * binding and invalidates everything. After that, a whole-object change from an include sets that
 * include's bit through onFieldChange. hasPendingBindings reports work while any bit is set or
 * either include has work, and executeBindings clears the bits and runs both includes, location
 * first.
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

public class PowerFragmentRentGroupEditBindingImpl extends PowerFragmentRentGroupEditBinding {

	/**
	 * The view at index 1 hosts both includes: location select in slot 2 and group power in slot
	 * 3, matching the order the constructor passes them; 9 is the array size.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new IncludedLayouts(9);
		sIncludes.setIncludes(1, new String[] {"power_include_rent_location_select", "power_include_rent_group_power"}, new int[] {2, 3}, new int[] {R.layout.power_include_rent_location_select, R.layout.power_include_rent_group_power});
		sViewsWithIds = new SparseIntArray();
		// Ids fill slots 4 to 8; for example, R.id.tv_publish lands in slot 8 and is passed as
		// tvPublish.
		sViewsWithIds.put(R.id.tb_title, 4);
		sViewsWithIds.put(R.id.view_top_bg, 5);
		sViewsWithIds.put(R.id.sv_body, 6);
		sViewsWithIds.put(R.id.rt_time_select, 7);
		sViewsWithIds.put(R.id.tv_publish, 8);
	}

	// bit 0: includeLocation, bit 1: groupPower, bit 2: everything invalidated
	private long mDirtyFlags = -1L;


	/**
	 * Both containers come from slots 0 and 1 and are read only to clear their tags.
	 */
	@NonNull
	private final ConstraintLayout mContainer;

	@NonNull
	private final ConstraintLayout mInnerContainer;

	public PowerFragmentRentGroupEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
	    @NonNull View root) {
		// mapBindings returns the 9-slot array that the private constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each include gets the same owner so LiveData inside it follows this binding's lifecycle.
		includeLocation.setLifecycleOwner(lifecycleOwner);
		groupPower.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Own bits are checked first under the lock; the includes are asked in turn only when
			// no bit is set.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.includeLocation.hasPendingBindings()) {
			return true;
		}
		if (this.groupPower.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any bits with bit 2 alone; for example, flags 3 (both includes changed)
			// become 4.
			mDirtyFlags = (long)4L;
		}
		includeLocation.invalidateAll();
		groupPower.invalidateAll();
		// Both includes are invalidated before requestRebind, so the scheduled pass finds all
		// three dirty.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable,
	    int fieldId) {
		// localFieldId 0 goes to the location select handler and 1 to the group power handler; any
		// other id reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeLocationSelect((PowerIncludeRentLocationSelectBinding) observable, fieldId);
			case 1 :
				return onChangeGroupPower((PowerIncludeRentGroupPowerBinding) observable, fieldId);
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
			// Cleared before the includes run, so a change they report during the run leaves a new
			// bit set.
			mDirtyFlags = (long)0L;
		}
		executeBindingsOn(includeLocation);
		executeBindingsOn(groupPower);
	}

	private PowerFragmentRentGroupEditBindingImpl(DataBindingComponent bindingComponent, View root,
	    Object[] bindings) {
		// The local field count is 2; for example, bindings[4] is the tb_title view passed as
		// titleBar and bindings[5] is the view_top_bg view passed as viewTopBg.
		super(bindingComponent, root, 2, (PowerIncludeRentLocationSelectBinding)bindings[2], (PowerIncludeRentGroupPowerBinding)bindings[3], (RentTimeView)bindings[7], (ScrollView)bindings[6], (ToolbarTitleView)bindings[4], (TextView)bindings[8], (View)bindings[5]);
		// Contained includes pass their rebind requests up to this binding rather than scheduling
		// their own.
		setContainedBinding(includeLocation);
		setContainedBinding(groupPower);
		this.mContainer = (ConstraintLayout) bindings[0];
		this.mContainer.setTag(null);
		this.mInnerContainer = (ConstraintLayout) bindings[1];
		this.mInnerContainer.setTag(null);
		// Lets bind and DataBindingUtil.getBinding find this binding from the root view.
		setRootTag(root);
		// Must run after super has assigned both includes, since it calls invalidateAll on each.
		invalidateAll();
	}

	private boolean onChangeLocationSelect(PowerIncludeRentLocationSelectBinding LocationSelect,
	    int fieldId) {
		// A BR.all change from the location include sets bit 0, so 0 becomes 1; other field ids
		// return false.
		if (fieldId == BR.all) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 1L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeGroupPower(PowerIncludeRentGroupPowerBinding GroupPower, int fieldId) {
		// The group power include follows the same rule with bit 1; if the location bit is already
		// set, 1 becomes 3.
		if (fieldId == BR.all) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 2L;
				return true;
			}
		}
		return false;
	}
}
