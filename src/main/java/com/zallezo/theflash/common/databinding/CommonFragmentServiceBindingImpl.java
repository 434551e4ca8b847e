/*
 * Fills the service screen's views from an OrderBean. setOrderBean stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags under the lock, derives texts and visibilities through the DatabindingMethodKt
 * helpers, and writes them to the views. The bean-dependent writes run when 0x1 or 0x2 is set.
 * tvCompleteServer's visibility, which takes no bean, is set only on 0x2. A null bean still flows
 * through: the helpers receive null, and the bean's own getters are skipped.
 */
package com.zallezo.theflash.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.BR;
import com.zallezo.theflash.common.R;

public class CommonFragmentServiceBindingImpl extends CommonFragmentServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views with ids are listed, in slots 10 to 25. Slots 1 to 9 hold views that carry
        // binding expressions, and mapBindings finds them through their tags; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.orderTimeView, 11);
        sViewsWithIds.put(R.id.clCarInfo, 12);
        sViewsWithIds.put(R.id.ivPhone, 13);
        sViewsWithIds.put(R.id.clMenuInfo, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.ivServiceComplete, 18);
        sViewsWithIds.put(R.id.tvComplete, 19);
        sViewsWithIds.put(R.id.tvCompleteHint, 20);
        sViewsWithIds.put(R.id.clOrderInfo, 21);
        sViewsWithIds.put(R.id.tv4, 22);
        sViewsWithIds.put(R.id.tv5, 23);
        sViewsWithIds.put(R.id.tv6, 24);
        sViewsWithIds.put(R.id.tv7, 25);
    }
    /**
     * Starts with every bit set, so the first pass is pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clStatus;
    @NonNull
    private final android.widget.TextView tvPlate2;
    @NonNull
    private final android.widget.TextView tvOrderNo2;
    @NonNull
    private final android.widget.TextView tvStartAddress2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clDriverInfo;
    @NonNull
    private final android.widget.TextView tvDistance2;
    @NonNull
    private final android.widget.TextView tvEndAddress2;
    @NonNull
    private final android.widget.TextView tvPrice2;

    public CommonFragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CommonFragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base field names differ from the ids. tvPlate through tvPrice are the views with ids tv1
        // to tv7 (slots 15-17, then 22-25), and tvCompleteServer is slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.zallezo.theflash.common.widget.OrderTimeView) bindings[11]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // rootLayout was filled from slot 0 by the base constructor. Each bound view's tag is
        // cleared so the tag is free after mapping.
        this.rootLayout.setTag(null);
        this.clStatus = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clStatus.setTag(null);
        this.tvPlate2 = (android.widget.TextView) bindings[2];
        this.tvPlate2.setTag(null);
        this.tvOrderNo2 = (android.widget.TextView) bindings[3];
        this.tvOrderNo2.setTag(null);
        this.tvStartAddress2 = (android.widget.TextView) bindings[4];
        this.tvStartAddress2.setTag(null);
        this.clDriverInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.clDriverInfo.setTag(null);
        this.tvDistance2 = (android.widget.TextView) bindings[6];
        this.tvDistance2.setTag(null);
        this.tvEndAddress2 = (android.widget.TextView) bindings[7];
        this.tvEndAddress2.setTag(null);
        this.tvPrice2 = (android.widget.TextView) bindings[8];
        this.tvPrice2.setTag(null);
        // Slot 9 is both a base field and an expression target, so it is assigned in the super
        // call and only its tag is handled here.
        this.tvCompleteServer.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests a rebind, so the first pass writes every view even
        // before any bean is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step. A setOrderBean that arrives during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses one bean even if the field is
        // replaced in the middle.
        com.zallezo.theflash.common.bean.OrderBean vm = mOrderBean;
        java.lang.String vmGetReceiveOrderTime = null;
        java.lang.Integer vmGetServiceDistance = null;
        java.lang.String vmGetServiceEndTime = null;
        java.lang.String completeStatusText = null;
        android.text.SpannableString plate = null;
        int completedVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGetCompletedVisibilityGone = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmGetServiceDistance = 0;
        java.lang.String formatChargingDegree = null;
        java.lang.String formatServiceDistance = null;
        java.lang.Integer completedVisibility1 = null;
        java.lang.String formatServiceTime = null;
        java.lang.String formatDriverPrice = null;
        int clStatusVisibility = 0;

        // 0x3 is true when the bean changed (0x1) or when everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read DatabindingMethodKt.getCompleteStatusText(vm)
                completeStatusText = com.zallezo.theflash.common.utils.DatabindingMethodKt.getCompleteStatusText(vm);
                // read DatabindingMethodKt.formatChargingDegree(vm)
                formatChargingDegree = com.zallezo.theflash.common.utils.DatabindingMethodKt.formatChargingDegree(vm);
                // read DatabindingMethodKt.getCompletedVisibility(vm)
                completedVisibility1 = com.zallezo.theflash.common.utils.DatabindingMethodKt.getCompletedVisibility(vm);
                // read DatabindingMethodKt.formatDriverPrice(vm)
                formatDriverPrice = com.zallezo.theflash.common.utils.DatabindingMethodKt.formatDriverPrice(vm);
                // read DatabindingMethodKt.buildPlateSpan(vm)
                plate = com.zallezo.theflash.common.utils.DatabindingMethodKt.buildPlateSpan(vm);

                // The getters are called only on a non-null bean. Otherwise the three values stay
                // null and are passed on as null to safeUnbox and formatTimeDifference.
                if (vm != null) {
                    // read vm.receiveOrderTime
                    vmGetReceiveOrderTime = vm.getReceiveOrderTime();
                    // read vm.serviceDistance
                    vmGetServiceDistance = vm.getServiceDistance();
                    // read vm.serviceEndTime
                    vmGetServiceEndTime = vm.getServiceEndTime();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(DatabindingMethodKt.getCompletedVisibility(vm))
                completedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(completedVisibility1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getServiceDistance())
                androidxDatabindingViewDataBindingSafeUnboxVmGetServiceDistance = androidx.databinding.ViewDataBinding.safeUnbox(vmGetServiceDistance);
                // read DatabindingMethodKt.formatTimeDifference(vm.getReceiveOrderTime(), vm.getServiceEndTime())
                formatServiceTime = com.zallezo.theflash.common.utils.DatabindingMethodKt.formatTimeDifference(vmGetReceiveOrderTime, vmGetServiceEndTime);

            // read androidx.databinding.ViewDataBinding.safeUnbox(DatabindingMethodKt.getCompletedVisibility(vm)) == View.GONE
            androidxDatabindingViewDataBindingSafeUnboxVmGetCompletedVisibilityGone = (completedVisibility)==(android.view.View.GONE);
            // read DatabindingMethodKt.formatDistance(androidx.databinding.ViewDataBinding.safeUnbox(vm.getServiceDistance()))
            formatServiceDistance = com.zallezo.theflash.common.utils.DatabindingMethodKt.formatDistance(androidxDatabindingViewDataBindingSafeUnboxVmGetServiceDistance);
            // Records in the local flags which branch of the status-visibility choice was taken,
            // as listed in the flag mapping: 0x8 when the completed visibility is GONE, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmGetCompletedVisibilityGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the status block is shown only while the completed block is gone
            clStatusVisibility = androidxDatabindingViewDataBindingSafeUnboxVmGetCompletedVisibilityGone ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same mask as above, so the views are written only with values computed in this pass.
        // When neither bit is set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if getCompletedVisibility returns 8 (GONE), clStatus gets VISIBLE (0) and
            // clDriverInfo gets GONE. If it returns 0 or null, clStatus is GONE and clDriverInfo
            // is VISIBLE.
            this.clStatus.setVisibility(clStatusVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so re-running a pass with the same bean does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate2, plate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo2, formatChargingDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress2, formatDriverPrice);
            this.clDriverInfo.setVisibility(completedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance2, formatServiceDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress2, formatServiceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, formatDriverPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteServer, completeStatusText);
        }
        // The visibility comes from a helper that takes no bean. It is applied on invalidateAll
        // but not when only setOrderBean marked 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCompleteServer.setVisibility(com.zallezo.theflash.common.utils.DatabindingMethodKt.getVisibilityFlag());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between setOrderBean and the pass it
            // scheduled.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because the 0x3
            // mask in executeBindings also covers 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The bean is not observed. Changes made inside an existing OrderBean do not rebind;
        // setOrderBean must be called again for the views to update.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The bean is declared under BR.vm. Other ids return false.
        if (BR.vm == variableId) {
            // A value under BR.vm that is not an OrderBean throws ClassCastException here.
            setOrderBean((com.zallezo.theflash.common.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.zallezo.theflash.common.bean.OrderBean ViewModel) {
        // The bean is stored before the flag is set, so any pass that sees 0x1 also sees the new
        // bean.
        this.mOrderBean = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the BR.vm change.
        notifyPropertyChanged(BR.vm);
        // Schedules a pass instead of binding now. The views update on the next frame unless
        // executePendingBindings forces the pass earlier.
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): DatabindingMethodKt.getCompletedVisibility(vm) == View.GONE ? View.VISIBLE : View.GONE
        flag 3 (0x8L): DatabindingMethodKt.getCompletedVisibility(vm) == View.GONE ? View.VISIBLE : View.GONE
    flag mapping end*/
}
