/*
 * Binds the device-control screen to a DeviceVm view model. executeBindings reads the view model's
 * observable device bean and status ordinal and turns them into text, colors, drawables,
 * visibility and enabled states through the DatabindingUtilKt helpers. It then writes those values
 * to the views. setDeviceVm, invalidateAll and the two field-change callbacks only set dirty bits
 * and request a rebind, and executeBindings later consumes those bits. The bits choose one of
 * three view groups to refresh: values that depend on the device only, on the status only, or on
 * both. mDirtyFlags is the shared state, and every access to it is synchronized on the instance.
 */
package com.zallezo.theflash.power.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.zallezo.theflash.mine.util.DatabindingMethod;
import com.zallezo.theflash.mine.util.DatabindingUtilKt;
import com.zallezo.theflash.mine.viewmodel.DeviceVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentDeviceControlBindingImpl extends PowerFragmentDeviceControlBinding {

    /** 包含的布局与带 id 视图的索引映射 */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to pass for includes.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the constructor reads
        // slots 28 to 33 back with the matching view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav_device, 28);
        sViewsWithIds.put(R.id.rv_device, 29);
        sViewsWithIds.put(R.id.view_device, 30);
        sViewsWithIds.put(R.id.rv_instructions, 31);
        sViewsWithIds.put(R.id.msg_view, 32);
        sViewsWithIds.put(R.id.msg_group, 33);
    }

    /** 布局中无 id 但参与绑定的视图 */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final ConstraintLayout groupLayout;
    @NonNull
    private final ImageView iconView;
    
    // 0x1: 设备字段, 0x2: 状态字段, 0x4: vm, 0x8: 全部重新绑定
    private long mDirtyFlags = -1L;

    public PowerFragmentDeviceControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // 34 is the size of the bindings array, so slots 0 to 33 cover every index the private
        // constructor reads, including the id-mapped slots up to 33.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 34, sIncludes, sViewsWithIds));
    }

    private PowerFragmentDeviceControlBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The 2 is the local field count, and it matches the two observable fields that
        // executeBindings registers under ids 0 and 1 and that onFieldChange dispatches on.
        super(bindingComponent, viewRoot, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[17]
                , (com.zallezo.theflash.mine.widget.RecycleLottieAnimationView) bindings[28]
                , (com.zallezo.theflash.mine.widget.MessageViewGroup) bindings[33]
                , (com.zallezo.theflash.mine.widget.MessageViewOne) bindings[32]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[30]
        );
        // Clears the tags that mapBindings used to find these views in the layout, so the tags do
        // not stay on the views.
        this.clUsbControl.setTag(null);
        this.clAcControl.setTag(null);
        this.clDeviceStandby.setTag(null);
        this.clDeviceShutdown.setTag(null);
        this.clDcControl.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[19];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[27];
        this.subtitleView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.groupLayout = (ConstraintLayout) bindings[4];
        this.groupLayout.setTag(null);
        this.iconView = (ImageView) bindings[7];
        this.iconView.setTag(null);
        this.textOne.setTag(null);
        this.toolbarTitleView.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        
        // Stores this binding on the root view so that a binding lookup from that view returns
        // this instance.
        setRootTag(viewRoot);
        // Sets the full-rebind bit last, after all view fields are assigned, so the first
        // executeBindings pass fills every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because 0x8 alone already passes every mask check in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the device bean field and 1
        // is the status ordinal. Returning true asks the framework for a rebind, while unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmDevice((androidx.databinding.ObservableField<DeviceBean>) object, fieldId);
            case 1:
                return onChangeVmInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDevice(androidx.databinding.ObservableField<DeviceBean> Vm, int fieldId) {
        // Only the BR.allBindingId notification marks the device bits dirty; any other property id
        // is ignored and returns false.
        if (fieldId == BR.allBindingId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInt(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == BR.allBindingId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false so the caller knows that
        // this layout does not declare the variable.
        if (BR.vmBindingId == variableId) {
            setDeviceVm((DeviceVm) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceVm(@Nullable DeviceVm ViewModel) {
        // The view model is stored before its bit is set. Bit 0x4 is in both 0xd and 0xe, so a new
        // view model refreshes every view group.
        this.mDeviceVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmBindingId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Copying the flags and clearing them under the lock means that a change arriving
        // mid-binding sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        DeviceVm vmForBinding = mDeviceVm;
        // 0xf covers all four bits, so any change reads the view model. For example, a status-only
        // change gives 0x2 & 0xf = 0x2, which is nonzero.
        long vmDirtyFlags = 0xfL & localDirtyFlags;
        DeviceBean beanDevice = null;
        ObservableField<DeviceBean> fieldDevice = null;
        ObservableInt fieldStatus = null;
        int vStatus = 0;

        String textPower = null;
        Drawable bgLeft = null;
        Drawable iconLeft = null;
        Drawable bgMid = null;
        SpannableString textMonitor = null;
        String textVersion = null;
        Drawable iconMid = null;
        Drawable iconRight = null;
        String textZoneBattery = null;
        String textRange = null;
        String textDetail = null;
        String textTitle = null;
        String textSubtitle = null;
        String textStatus = null;
        String textState = null;
        String deviceName = null;
        Drawable bgActive = null;
        Drawable iconPower = null;
        Integer idleDimColor = null;
        Integer offlineDimColor = null;
        String staticZeroChargeTitle = null;
        boolean switchStatus = false;
        boolean canControlDevice = false;
        int visibIdle = 0;
        int visibPower = 0;
        int visibGroup = 0;
        int visibDevice = 0;
        int monitorColor = 0;
        int colorForIndex0 = 0;
        int colorForIndex1 = 0;
        int colorForIndex2 = 0;
        int idleTextColor = 0;
        int offlineTextColor = 0;
        Drawable bgSpecTemperature = null;

        if (vmDirtyFlags != 0L) {
            // With a null view model both fields stay null. The registrations below then hold
            // null, the bean stays null and the status falls back to 0.
            if (vmForBinding != null) {
                fieldDevice = vmForBinding.getDeviceBean();
                fieldStatus = vmForBinding.getStatusOrdinal();
            }
            // Registration runs on every pass, so when the view model is swapped the listeners
            // follow the new fields.
            updateRegistration(0, fieldDevice);
            updateRegistration(1, fieldStatus);

            beanDevice = fieldDevice != null ? fieldDevice.get() : null;
            vStatus = fieldStatus != null ? fieldStatus.get() : 0;

            // 0xd is 0x1, 0x4 and 0x8 together, and these values depend only on the bean. A
            // status-only change (0x2 & 0xd = 0) skips this block.
            if ((localDirtyFlags & 0xdL) != 0L) {
                monitorColor = DatabindingUtilKt.getBatteryColor(beanDevice);
                textVersion = DatabindingUtilKt.getPowerDisplayText(beanDevice);
                textMonitor = DatabindingUtilKt.getSmallPercentText(beanDevice);
                textZoneBattery = DatabindingUtilKt.getPowerLabel(beanDevice);
                deviceName = beanDevice != null ? beanDevice.getName() : null;
            }
            // These values take both the bean and the status, so they are recomputed whenever any
            // dirty bit is set.
            bgLeft = DatabindingUtilKt.getOptionBackground(beanDevice, vStatus);
            iconMid = DatabindingUtilKt.getAcDrawable(beanDevice, vStatus);
            bgMid = DatabindingUtilKt.getAcOptionBackground(beanDevice, vStatus);
            iconRight = DatabindingUtilKt.getDcDrawable(beanDevice, vStatus);
            textRange = DatabindingUtilKt.getChargeEstimate(beanDevice, vStatus);
            textDetail = DatabindingUtilKt.getAcStatusText(beanDevice, vStatus);
            staticZeroChargeTitle = DatabindingUtilKt.getEstimateLabel(beanDevice, vStatus);
            visibPower = DatabindingUtilKt.hideDuringChargeVisibility(beanDevice, vStatus);
            colorForIndex0 = DatabindingUtilKt.getOptionTextColor(beanDevice, vStatus, 0);
            textPower = DatabindingUtilKt.getBatteryStatusText(beanDevice, vStatus);
            colorForIndex1 = DatabindingUtilKt.getOptionTextColor(beanDevice, vStatus, 1);
            iconLeft = DatabindingUtilKt.getUsbDrawable(beanDevice, vStatus);
            textSubtitle = DatabindingUtilKt.getDcStatusText(beanDevice, vStatus);
            colorForIndex2 = DatabindingUtilKt.getOptionTextColor(beanDevice, vStatus, 2);
            textTitle = DatabindingUtilKt.getUsbStatusText(beanDevice, vStatus);
            textStatus = DatabindingUtilKt.getStatusText(vStatus, beanDevice);
            bgActive = DatabindingUtilKt.getDcOptionBackground(beanDevice, vStatus);

            // 0xe is 0x2, 0x4 and 0x8 together, and these values depend only on the status. A
            // device-only change (0x1 & 0xe = 0) skips this block.
            if ((localDirtyFlags & 0xeL) != 0L) {
                canControlDevice = DatabindingUtilKt.isControllable(vStatus);
                visibDevice = DatabindingUtilKt.powerOnVisibility(vStatus);
                idleDimColor = DatabindingUtilKt.getTextColorOnStatus(vStatus);
                textState = DatabindingUtilKt.getStatusDescription(vStatus);
                iconPower = DatabindingUtilKt.getStandbyDrawable(vStatus);
                offlineDimColor = DatabindingUtilKt.getStatusTextColorDim(vStatus);
                switchStatus = DatabindingUtilKt.isSwitchEnabled(vStatus);
                visibIdle = DatabindingUtilKt.idleVisibility(vStatus);
                bgSpecTemperature = DatabindingUtilKt.getSwitchDrawable(vStatus);
                visibGroup = DatabindingUtilKt.chargingVisibility(vStatus);
                // safeUnbox turns a null Integer color into 0 instead of throwing while unboxing.
                idleTextColor = ViewDataBinding.safeUnbox(idleDimColor);
                offlineTextColor = ViewDataBinding.safeUnbox(offlineDimColor);
            }
        }

        // Uses the same condition as the computing block above, so every value written here was
        // just computed from the current bean and status.
        if (vmDirtyFlags != 0L) {
            ViewBindingAdapter.setBackground(this.clUsbControl, bgLeft);
            ViewBindingAdapter.setBackground(this.clAcControl, bgMid);
            ViewBindingAdapter.setBackground(this.clDcControl, bgActive);
            ViewBindingAdapter.setBackground(this.imageOne, iconLeft);
            ViewBindingAdapter.setBackground(this.imageTwo, iconMid);
            ViewBindingAdapter.setBackground(this.imageThree, iconRight);

            TextViewBindingAdapter.setText(this.titleView, textTitle);
            this.titleView.setTextColor(colorForIndex0);
            TextViewBindingAdapter.setText(this.subtitleView, textSubtitle);
            this.subtitleView.setTextColor(colorForIndex2);
            TextViewBindingAdapter.setText(this.statusView, textStatus);
            this.iconView.setVisibility(visibPower);
            TextViewBindingAdapter.setText(this.textOne, textPower);

            // The same bean and status go to the custom adapter for three views, each with its own
            // index: 1 here, then 2 and 0 below.
            DatabindingMethod.setDeviceStatusStyle(this.textTwo, beanDevice, vStatus, 1);
            TextViewBindingAdapter.setText(this.textThree, textDetail);
            this.textThree.setTextColor(colorForIndex1);

            DatabindingMethod.setDeviceStatusStyle(this.textFour, beanDevice, vStatus, 2);
            TextViewBindingAdapter.setText(this.textEleven, textRange);
            TextViewBindingAdapter.setText(this.textTwelve, staticZeroChargeTitle);

            DatabindingMethod.setDeviceStatusStyle(this.textThirteen, beanDevice, vStatus, 0);
        }
        // The status-only values are computed only under the 0xe mask. Writing them outside this
        // guard after a device-only change would push their defaults (false, 0, null) onto the
        // views.
        if ((localDirtyFlags & 0xeL) != 0L) {
            this.clDeviceStandby.setEnabled(switchStatus);
            this.clDeviceShutdown.setEnabled(canControlDevice);
            this.statusView.setVisibility(visibIdle);
            this.groupLayout.setVisibility(visibGroup);
            TextViewBindingAdapter.setDrawableTop(this.textSix, iconPower);
            this.textSix.setTextColor(offlineTextColor);
            TextViewBindingAdapter.setDrawableTop(this.textSeven, bgSpecTemperature);
            this.textSeven.setTextColor(idleTextColor);
            TextViewBindingAdapter.setText(this.textEight, textState);
            this.textEight.setVisibility(visibDevice);
        }
        // For the same reason, the device-only values are applied only under 0xd, so a status-only
        // change leaves the toolbar title, percent text and labels untouched.
        if ((localDirtyFlags & 0xdL) != 0L) {
            DatabindingMethod.setTitleText(this.toolbarTitleView, deviceName);
            TextViewBindingAdapter.setText(this.textFive, textMonitor);
            this.textFive.setTextColor(monitorColor);
            TextViewBindingAdapter.setText(this.textNine, textVersion);
            TextViewBindingAdapter.setText(this.textTen, textZoneBattery);
        }
    }
}
