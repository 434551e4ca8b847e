/*
 * Drives visibility, text and a drawable across the lottery layout from two observables on
 * LotteryVm: an ObservableInt step and an ObservableBoolean loading flag. setViewModel and the
 * observable callbacks record what changed as bits in dirtyFlags. executeBindings snapshots those
 * bits, re-registers the observables and turns step and loading into view values through
 * DatabindingUtilKt helpers. Step-derived values and loading-derived values are computed and
 * applied in separate groups, so a change to one leaves the other group's views untouched.
 */
package com.zallezo.theflash.power.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallezo.theflash.mine.util.DatabindingUtilKt;
import com.zallezo.theflash.mine.viewmodel.LotteryVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentLotteryBindingImpl extends PowerFragmentLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Views that have an id but no expression take slots 17 to 23. Slots 0 to 16 are tagged
        // views or the root.
        viewIdMap.put(R.id.tb_title, 17);
        viewIdMap.put(R.id.power_nestedscrollview, 18);
        viewIdMap.put(R.id.tv_address_name, 19);
        viewIdMap.put(R.id.tv_address_phone, 20);
        viewIdMap.put(R.id.iv_arrow, 21);
        viewIdMap.put(R.id.tv_address, 22);
        viewIdMap.put(R.id.cl_address, 23);
    }
    /**
     * The inflated root from slot 0. No expression writes to it, and it is only held so that its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nested layout in slot 8, shown or hidden by status1Visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * The text view in slot 14, whose visibility follows status2Visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    // bit 0: step, bit 1: loading, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills the array from the layout tags and the viewIdMap ids before the private
     * constructor casts each entry.
     */
    public PowerFragmentLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                includedLayouts, viewIdMap));
    }

    private PowerFragmentLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the step ObservableInt and 1 for the
        // loading ObservableBoolean. rootLayout here is slot 6, not the root view in slot 0.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // Clears the layout tags on every view that receives a binding, including the three
        // private ones assigned below.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.tvDrawLottery.setTag(null);
        this.tvCashLottery.setTag(null);
        this.prizeNameText.setTag(null);
        this.tvLogisticsCopy.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.pointsText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Sets bit 3, so the first pass computes both the step group and the loading group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone satisfies both the 0xd and 0xe masks in executeBindings.
            this.dirtyFlags = 0x8L;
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
        // Slot 0 is the step observable and slot 1 is the loading observable, as registered in
        // executeBindings. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVisibleState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        // Only BR.allBindingId marks bit 0. Any other id is reported as not affecting this
        // binding.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleState(ObservableBoolean VisibleState, int fieldId) {
        // The same rule as onChangeCount, but it marks bit 1 for the loading flag.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null model leaves vmStep and vmLoading null, so the defaults 0 and false are used
        // below.
        LotteryVm vm = this.viewModel;
        ObservableBoolean vmLoading = null;
        Drawable lotteryDrawable = null;
        String lotteryRecordText = null;
        int statesAltVisibility = 0;
        int statesVisibility = 0;
        int status1Visibility = 0;
        int status2Visibility = 0;
        int status3Visibility = 0;
        int loadingVisibility = 0;
        int notLoadingVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3. After setViewModel the flags are 0x4, which passes both
            // 0xd and 0xe, so both groups run. A step change alone gives 0x1, which passes 0xd but
            // not 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt vmStep = null;
                if (vm != null) {
                    vmStep = vm.getStep();
                }
                // This is called with null too, which stops observing a step from a replaced
                // model.
                updateRegistration(0, vmStep);
                int stepValue = 0;
                if (vmStep != null) {
                    stepValue = vmStep.get();
                }
                // All seven step-derived values come from the same stepValue, so they always
                // change together. With no model, stepValue stays 0.
                lotteryRecordText = DatabindingUtilKt.getLotteryRecordText(stepValue);
                statesAltVisibility = DatabindingUtilKt.visibleForLotteryStatesAlt(stepValue);
                statesVisibility = DatabindingUtilKt.visibleForLotteryStates(stepValue);
                status3Visibility = DatabindingUtilKt.visibleWhenStatus3(stepValue);
                status1Visibility = DatabindingUtilKt.visibleWhenStatus1(stepValue);
                status2Visibility = DatabindingUtilKt.visibleWhenStatus2(stepValue);
                lotteryDrawable = DatabindingUtilKt.getLotteryDrawable(stepValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    vmLoading = vm.getLoading();
                }
                // Slot 1 registration. As with the step, passing null drops the old observable.
                updateRegistration(1, vmLoading);
                boolean loading = false;
                if (vmLoading != null) {
                    loading = vmLoading.get();
                }
                loadingVisibility = DatabindingUtilKt.visibleIfTrue(loading);
                // Negating first gives the opposite result. With loading false, timeText gets
                // visibleIfTrue(true) while avatarImage, recyclerView, tvLogisticsCopy and
                // statusText get visibleIfTrue(false).
                notLoadingVisibility = DatabindingUtilKt.visibleIfTrue(!loading);
            }
        }
        // Uses the same mask as the step computation, so these locals hold freshly computed values
        // here. Outside that mask they would still be their 0 and null defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            // status1Visibility is shared by rootLayout, mboundView8, tvDrawLottery and titleText.
            // statesVisibility is shared by backgroundImage and pointsText, and
            // statesAltVisibility by secondRecyclerView and emptyText.
            this.rootLayout.setVisibility(status1Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, lotteryDrawable);
            this.backgroundImage.setVisibility(statesVisibility);
            this.mboundView14.setVisibility(status2Visibility);
            this.mboundView8.setVisibility(status1Visibility);
            this.secondRecyclerView.setVisibility(statesAltVisibility);
            this.tvDrawLottery.setVisibility(status1Visibility);
            this.tvCashLottery.setVisibility(status2Visibility);
            // clAddress and prizeNameText both follow status3Visibility, while tvCashLottery and
            // mboundView14 follow status2Visibility.
            this.clAddress.setVisibility(status3Visibility);
            this.prizeNameText.setVisibility(status3Visibility);
            this.titleText.setVisibility(status1Visibility);
            // pointsText receives both the record text derived from the step and statesVisibility.
            TextViewBindingAdapter.setText(this.pointsText, lotteryRecordText);
            this.pointsText.setVisibility(statesVisibility);
            this.emptyText.setVisibility(statesAltVisibility);
        }
        // The loading group, gated by 0xe, so a step-only change (0x1) leaves these five views as
        // they are.
        if ((dirtyFlags & 0xeL) != 0) {
            this.avatarImage.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(loadingVisibility);
            this.tvLogisticsCopy.setVisibility(loadingVisibility);
            this.timeText.setVisibility(notLoadingVisibility);
            this.statusText.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable id is BR.vm, but it is routed to setViewModel. Any other id returns
        // false.
        if (BR.vm == variableId) {
            setViewModel((com.zallezo.theflash.mine.viewmodel.LotteryVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.zallezo.theflash.mine.viewmodel.LotteryVm Vm) {
        // The model is assigned before bit 2 is marked, so executeBindings sees the new one once
        // requestRebind schedules the pass.
        this.viewModel = Vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

}
