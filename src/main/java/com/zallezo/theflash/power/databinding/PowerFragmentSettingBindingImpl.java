/*
 * Fills the settings layout's text views from a DeviceVm. It observes the model's deviceBean
 * ObservableField in local slot 0 and its detail LiveData in slot 1. Changes arrive through
 * onFieldChange, setDeviceVm or invalidateAll, each of which sets bits in mDirtyFlags.
 * executeBindings then snapshots and clears those bits. Mask 13 selects the four device-bean texts
 * and mask 14 selects liveInfoText, so a change in one source rewrites only the views that depend
 * on it. Each pass also re-registers observers against the model's current objects.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.util.DatabindingUtilKt;
import com.zallezo.theflash.mine.viewmodel.DeviceVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentSettingBindingImpl extends PowerFragmentSettingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root ConstraintLayout from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty bits: 0x1 deviceVm.deviceBean, 0x2 deviceVm.detail, 0x4 deviceVm, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Id-bearing views start at slot 6 because slots 1 to 5 hold the five expression-bound text
    // views, which mapBindings finds by their binding tags. Together with the root at slot 0, that
    // makes 21 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title,6);
    sViewsWithIds.put(R.id.power_nestedscrollview,7);
    sViewsWithIds.put(R.id.tvDevicesName,8);
    sViewsWithIds.put(R.id.tvService,9);
    sViewsWithIds.put(R.id.divider,10);
    sViewsWithIds.put(R.id.tvScreenOff,11);
    sViewsWithIds.put(R.id.tvWaitTime,12);
    sViewsWithIds.put(R.id.tvBuzzer,13);
    sViewsWithIds.put(R.id.sw_buzzer,14);
    sViewsWithIds.put(R.id.tvNotification,15);
    sViewsWithIds.put(R.id.sw_message,16);
    sViewsWithIds.put(R.id.divider2,17);
    sViewsWithIds.put(R.id.tvOtaUpdate,18);
    sViewsWithIds.put(R.id.tvHelper,19);
    sViewsWithIds.put(R.id.tvCancelBind,20);
  }

  public PowerFragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 21-slot array, placing id views by sViewsWithIds and tagged views by
    // their tag index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PowerFragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves two local fields: slot 0 for the deviceBean ObservableField and slot 1 for the
    // detail LiveData. These match the ids used in updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Switch) bindings[14]
        , (android.widget.Switch) bindings[16]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and the five expression-bound text views now that
    // mapBindings has located them.
    this.mboundView0.setTag(null);
    this.deviceStatusText.setTag(null);
    this.deviceModelText.setTag(null);
    this.deviceIdText.setTag(null);
    this.liveInfoText.setTag(null);
    this.deviceNameText.setTag(null);
    // setRootTag links root to this binding; invalidateAll then sets bit 8 so the first pass fills
    // every text.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 appears in both masks 13 and 14, so it forces both update blocks in
        // executeBindings.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // localFieldId is the slot chosen at registration in executeBindings; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceVmDeviceBean((androidx.databinding.ObservableField<com.tuya.smart.sdk.bean.DeviceBean>) variable, fieldId);
      case 1 :
        return onChangeDeviceVmDeviceNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeDeviceVmDeviceBean(
      androidx.databinding.ObservableField<com.tuya.smart.sdk.bean.DeviceBean> DeviceVmDeviceBean,
      int fieldId) {
    // Only whole-object change notifications mark the binding dirty; a notification for a specific
    // property id returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
         {
          // Bit 1 is in mask 13 but not in mask 14, so it refreshes only the four device-bean
          // texts.
          mDirtyFlags |= (1);
        }
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDeviceVmDeviceNameLiveData(
      androidx.lifecycle.MutableLiveData<java.lang.String> DeviceVmDeviceNameLiveData,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
         {
          // Bit 2 refreshes only liveInfoText: 2 & 13 is 0, while 2 & 14 is 2.
          mDirtyFlags |= (2);
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.addDeviceVm == variableId) {
      setDeviceVm((com.zallezo.theflash.mine.viewmodel.DeviceVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceVm(@Nullable DeviceVm deviceVm) {
    this.deviceVm = deviceVm;
    synchronized(this) {
      // Bit 4 is in both masks, so a new model refreshes every bound text and re-registers both
      // observers.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.addDeviceVm);
    // Schedules executeBindings for a later frame rather than running it now, so several changes
    // close together share one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a change arriving while views update
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subTitle = null;
    java.lang.String deviceVmDeviceBeanDevId = null;
    // Reads the field once so the rest of this pass uses one model even if setDeviceVm runs
    // meanwhile.
    com.zallezo.theflash.mine.viewmodel.DeviceVm deviceVm = this.deviceVm;
    java.lang.String tvDeviceModelApply = null;
    java.lang.String liveDataValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
    com.tuya.smart.sdk.bean.DeviceBean deviceBean = null;
    androidx.databinding.ObservableField<com.tuya.smart.sdk.bean.DeviceBean> deviceVmDeviceBean = null;
    java.lang.String deviceVmDeviceBeanName = null;

    // 15 covers all four bits; when no bit is set, no value is read.
    if ((dirtyFlags & 15L) != 0) {



        // Mask 13 is deviceBean (1) plus deviceVm (4) plus invalidate (8).
        if ((dirtyFlags & 13L) != 0) {

                if (deviceVm != null) {
                    // read deviceVm.deviceBean
                    deviceVmDeviceBean = deviceVm.getDeviceBean();
                }
                // Observes the current ObservableField in slot 0, replacing any earlier one; when
                // the model is null, null is registered and the earlier observer is removed.
                updateRegistration(0, deviceVmDeviceBean);


                if (deviceVmDeviceBean != null) {
                    // read deviceVm.deviceBean.get()
                    deviceBean = deviceVmDeviceBean.get();
                }

            // Both helpers receive deviceBean even when it is null, so they see null whenever the
            // model or its field is missing.
            subTitle = DatabindingUtilKt.getDeviceSubtitle(deviceBean);
            tvDeviceModelApply = DatabindingUtilKt.getSecondaryText(deviceBean);


                // devId and name stay null when there is no bean.
                if (deviceBean != null) {
                    // read deviceVm.deviceBean.get().devId
                    deviceVmDeviceBeanDevId = deviceBean.getDevId();
                }
                if (deviceBean != null) {
                    // read deviceVm.deviceBean.get().name
                    deviceVmDeviceBeanName = deviceBean.getName();
                }
            }
        // Mask 14 is detail (2) plus deviceVm (4) plus invalidate (8).
        if ((dirtyFlags & 14L) != 0) {

                if (deviceVm != null) {
                    // read deviceVm.detail
                    liveData = deviceVm.getDetail();
                }
            // Observes the LiveData in slot 1; its changes reach onFieldChange only while the
            // binding has a lifecycle owner set.
            updateLiveDataRegistration(1, liveData);


                // Reads the value held at this moment, which is null if none has been set.
                if (liveData != null) {
                    // read deviceVm.detail.getValue()
                    liveDataValue = liveData.getValue();
                }
        }
    }
    // The view writes reuse the masks, so only texts whose inputs changed are touched; for
    // example, flags equal to 2 skip these four calls.
    if ((dirtyFlags & 13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatusText, subTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModelText, tvDeviceModelApply);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdText, deviceVmDeviceBeanDevId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, deviceVmDeviceBeanName);
    }
    if ((dirtyFlags & 14L) != 0) {
        // Runs for flags 2, 4 or 8, showing the detail value or null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveInfoText, liveDataValue);
    }
  }
}
