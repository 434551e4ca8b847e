/*
 * Builds the detail binding from a flat array of views, then keeps one long of dirty bits that
 * merges its own invalidation with change reports from the include. Construction unpacks the array
 * into the base fields, clears the container tags and tags the root with this binding. It ends
 * with invalidateAll, so a first rebind is requested. Afterwards onFieldChange sets a bit when the
 * include reports a whole-object change. hasPendingBindings reports work while any bit is set or
 * the include still has work, and executeBindings clears the bits and runs the include.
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

/**
 * Binding for a layout with one included sub-layout and no expressions of its own. All its work is
 * forwarding dirty checks, invalidation and execution to locationDetail.
 */
public class PowerFragmentRentGroupDetailBindingImpl extends PowerFragmentRentGroupDetailBinding {

	/**
	 * Tells mapBindings that the view at index 1 hosts power_include_rent_location_detail and that
	 * its binding goes into slot 2; 18 is the size of the bindings array.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes;

	/**
	 * Maps view ids to slots 3 through 17; slots 0 and 1 hold the two containers and have no entry
	 * here.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new IncludedLayouts(18);
		sIncludes.setIncludes(1, new String[] {"power_include_rent_location_detail"}, new int[] {2}, new int[] {R.layout.power_include_rent_location_detail});
		sViewsWithIds = new SparseIntArray();
		// Slots match by index, not by name: R.id.tb_title goes to slot 3, and the constructor
		// passes bindings[3] as titleBar.
		sViewsWithIds.put(R.id.tb_title, 3);
		sViewsWithIds.put(R.id.view_top_bg, 4);
		sViewsWithIds.put(R.id.sv_body, 5);
		sViewsWithIds.put(R.id.rt_time_select, 6);
		sViewsWithIds.put(R.id.tv_power_need_title, 7);
		sViewsWithIds.put(R.id.cl_power_need_select, 8);
		sViewsWithIds.put(R.id.tv_power_need_select, 9);
		sViewsWithIds.put(R.id.cl_power_need, 10);
		sViewsWithIds.put(R.id.tv_power_need, 11);
		sViewsWithIds.put(R.id.tv_power_has_title, 12);
		sViewsWithIds.put(R.id.cl_power_has_select, 13);
		sViewsWithIds.put(R.id.tv_power_has_select, 14);
		sViewsWithIds.put(R.id.tv_power_has, 15);
		sViewsWithIds.put(R.id.tv_end, 16);
		sViewsWithIds.put(R.id.tv_edit, 17);
	}

	// bit 0: locationDetail changed, bit 1: everything invalidated
	private long mDirtyFlags = -1L;


	/**
	 * Both containers are read from slots 0 and 1 only so their tags can be cleared in the
	 * constructor.
	 */
	@NonNull
	private final ConstraintLayout mContainer;

	@NonNull
	private final ConstraintLayout mInnerContainer;

	public PowerFragmentRentGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
	    @NonNull View root) {
		// mapBindings walks the tree under root and returns the 18-slot array that the private
		// constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so LiveData observed inside the include follows the same lifecycle as
		// this binding.
		locationDetail.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the initial -1; the include is asked,
			// outside the lock, only when the own flags are clear.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.locationDetail.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs, so a full invalidation replaces partial bits with bit 1
			// alone; for example, 1 becomes 2.
			mDirtyFlags = (long)2L;
		}
		locationDetail.invalidateAll();
		// requestRebind schedules executeBindings rather than running it now.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable,
	    int fieldId) {
		// localFieldId 0 is the location detail include; any other id reports no change, so no
		// rebind follows.
		switch (localFieldId) {
			case 0 :
				return onChangeLocationDetail((PowerIncludeRentLocationDetailBinding) observable, fieldId);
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
			// Bits are cleared before the include runs, so a change reported during that run sets
			// a fresh bit instead of being lost.
			mDirtyFlags = (long)0L;
		}
		executeBindingsOn(locationDetail);
	}

	private PowerFragmentRentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root,
	    Object[] bindings) {
		// Slot numbers follow sViewsWithIds and sIncludes: bindings[2] is the include, and
		// bindings[17] is the tv_edit view passed as tvEdit; the local field count is 1.
		super(bindingComponent, root, 1, (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[8], (PowerIncludeRentLocationDetailBinding)bindings[2], (RentTimeView)bindings[6], (ScrollView)bindings[5], (ToolbarTitleView)bindings[3], (TextView)bindings[17], (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[7], (View)bindings[4]);
		// Marks the include as contained, so its rebind requests are passed up to this binding
		// instead of being scheduled on their own.
		setContainedBinding(locationDetail);
		this.mContainer = (ConstraintLayout) bindings[0];
		// Removes the tag that marked this view for mapping, so the view carries no binding
		// metadata afterwards.
		this.mContainer.setTag(null);
		this.mInnerContainer = (ConstraintLayout) bindings[1];
		this.mInnerContainer.setTag(null);
		// Stores this binding on the root view so bind and DataBindingUtil.getBinding can return
		// it later.
		setRootTag(root);
		// Must run last, after super has assigned the include, because it calls invalidateAll on it.
		invalidateAll();
	}

	private boolean onChangeLocationDetail(PowerIncludeRentLocationDetailBinding LocationDetail,
	    int fieldId) {
		// Only a whole-object change (BR.all) from the include sets bit 0; other field ids return
		// false and request no rebind.
		if (fieldId == BR.all) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 1L;
				return true;
			}
		}
		return false;
	}
}
