/*
 * Keeps the OTA screen's views in step with an OtaVm by observing three of its fields: upgrade
 * info, upgrade progress and upgrade status. setVm and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the affected fields, converts them through the DatabindingUtilKt helpers and writes only
 * the views tied to the changed bits. Each read re-registers its observable under local field id
 * 0, 1 or 2, and onFieldChange uses that id to route later change events back to the right bit.
 */
package com.zallezo.theflash.power.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.zallezo.theflash.mine.util.DatabindingUtilKt;
import com.zallezo.theflash.mine.viewmodel.OtaVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentOtaBindingImpl extends PowerFragmentOtaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps only the toolbar's view id to slot 15; mapBindings finds the other slots through binding
   * tags, which the constructor then clears with setTag(null).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout mboundView12;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView13;

  @NonNull
  private final TextView mboundView14;

  // Dirty bits: 0x1 upgrade info, 0x2 progress, 0x4 status, 0x8 vm, 0x10 invalidate all
  private long mDirtyFlags = -1L;

  static {
    // Slot 15 must match the index the constructor casts to ToolbarTitleView.
    sViewsWithIds.put(R.id.tb_title, 15);
  }

  public PowerFragmentOtaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 16-entry array, indices 0 to 15, from which
    // the private constructor picks each view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PowerFragmentOtaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable local fields (ids 0, 1 and 2 in onFieldChange); the casts
    // pick slots by index, e.g. the progress bar at 11 and the toolbar at 15.
    super(bindingComponent, root, 3
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.arrowImage.setTag(null);
    this.iconImage.setTag(null);
    this.progressBar.setTag(null);
    this.mboundView12 = (LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.actionText.setTag(null);
    this.tvUpdate.setTag(null);
    this.tvOtaAgain.setTag(null);
    this.statusImage.setTag(null);
    this.timeText.setTag(null);
    this.tipText.setTag(null);
    this.versionText.setTag(null);
    // setRootTag links the root view to this binding so a later lookup from that view finds it,
    // and invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 0x10 alone suffices because every update mask in
        // executeBindings (0x19, 0x1a, 0x1c) contains it.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the updateRegistration calls in executeBindings: 0 upgrade info, 1
    // progress, 2 status; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onObserveCurrentUpgradeInfo((androidx.databinding.ObservableField<com.tuya.smart.android.device.bean.UpgradeInfoBean>) object, fieldId);
      case 1 :
        return onObserveProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onObserveStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onObserveCurrentUpgradeInfo(
      androidx.databinding.ObservableField<com.tuya.smart.android.device.bean.UpgradeInfoBean> ObserveCurrentUpgradeInfo,
      int fieldId) {
    // Only the catch-all field id marks the bit; returning true makes the framework request a
    // rebind, while false leaves the change ignored.
    if (fieldId == BR.allBindingId) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onObserveStatus(androidx.databinding.ObservableInt ObserveStatus, int fieldId) {
    if (fieldId == BR.allBindingId) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onObserveProgress(androidx.databinding.ObservableInt ObserveProgress,
      int fieldId) {
    if (fieldId == BR.allBindingId) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only thirdBindingId is accepted; any other id returns false so the caller knows the value
    // was not applied.
    if (BR.thirdBindingId == variableId) {
      setVm((OtaVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable OtaVm Vm) {
    this.vm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // Listeners of this binding learn that vm changed; bit 0x8 makes the next pass re-read all
    // three fields, since every mask contains it.
    notifyPropertyChanged(BR.thirdBindingId);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a change arriving while views are
      // written sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtaVm vm = this.vm;
    int progress;
    String percentText;
    int progressVisibility;
    Drawable otaIcon;
    String upgradeVersion;
    String upgradeDescription;
    String progressText;
    int versionVisibility;
    String failureText;
    String versionActionText;
    int descriptionVisibility;
    int iconVisibility;

    // 0x1f covers all five bits; with none set, every value falls to a default below, and none is
    // written because each write block also needs a bit.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: after only a progress change dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0
        // while 0x2 & 0x1a is not, so only progress is read and only the progress bar and percent
        // text are written.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<UpgradeInfoBean> vmCurrentUpgradeInfo;
            if (vm != null) {
                // read vm.currentUpgradeInfo
                vmCurrentUpgradeInfo = vm.getUpgradeInfo();
            } else {
                vmCurrentUpgradeInfo = null;
            }
            // Re-registering on each read follows a replaced field object; when vm is null, null
            // is passed, which drops the listener on slot 0.
            updateRegistration(0, vmCurrentUpgradeInfo);
            UpgradeInfoBean upgradeInfo;
            if (vmCurrentUpgradeInfo != null) {
                upgradeInfo = vmCurrentUpgradeInfo.get();
            } else {
                upgradeInfo = null;
            }
            // upgradeInfo may be null here (no vm, no field, or an empty field) and is handed to
            // both helpers unchanged.
            upgradeDescription = DatabindingUtilKt.getNewVersionText(upgradeInfo);
            upgradeVersion = DatabindingUtilKt.formatCurrentVersion(upgradeInfo);
        } else {
            upgradeVersion = null;
            upgradeDescription = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableInt vmObserveProgress;
            if (vm != null) {
                // read vm.observeProgress
                vmObserveProgress = vm.getUpgradeProgress();
            } else {
                vmObserveProgress = null;
            }
            updateRegistration(1, vmObserveProgress);
            if (vmObserveProgress != null) {
                progress = vmObserveProgress.get();
            } else {
                // A missing vm or field counts as progress 0, and status likewise falls to 0
                // below, so the views receive the helpers' results for 0 rather than keeping their
                // old values.
                progress = 0;
            }
            percentText = DatabindingUtilKt.formatPercent(progress);
        } else {
            // These defaults only satisfy definite assignment: the write blocks use the same masks
            // as the read blocks, so a default never reaches a view.
            progress = 0;
            percentText = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt vmDogStatus;
            if (vm != null) {
                // read vm.dogStatus
                vmDogStatus = vm.getUpgradeStatus();
            } else {
                vmDogStatus = null;
            }
            updateRegistration(2, vmDogStatus);
            int status;
            if (vmDogStatus != null) {
                status = vmDogStatus.get();
            } else {
                status = 0;
            }
            // One status value drives four visibilities, each shared by a group of views below;
            // e.g. iconVisibility covers iconImage, tvOtaAgain and timeText, so those show and
            // hide together.
            progressVisibility = DatabindingUtilKt.updatingVisibility(status);
            progressText = DatabindingUtilKt.getDownloadOrInstallText(status);
            otaIcon = DatabindingUtilKt.getFailureDrawable(status);
            failureText = DatabindingUtilKt.getFailureText(status);
            versionActionText = DatabindingUtilKt.getRetryText(status);
            descriptionVisibility = DatabindingUtilKt.needUpdateVisibility(status);
            iconVisibility = DatabindingUtilKt.failedUpdateVisibility(status);
            versionVisibility = DatabindingUtilKt.noUpdateVisibility(status);
        } else {
            progressVisibility = 0;
            iconVisibility = 0;
            versionVisibility = 0;
            descriptionVisibility = 0;
            otaIcon = null;
            progressText = null;
            versionActionText = null;
            failureText = null;
        }
    } else {
        progressVisibility = 0;
        iconVisibility = 0;
        versionVisibility = 0;
        descriptionVisibility = 0;
        otaIcon = null;
        progress = 0;
        percentText = null;
        progressText = null;
        versionActionText = null;
        failureText = null;
        upgradeVersion = null;
        upgradeDescription = null;
    }
    // Each write block uses the same mask as its read block, so views whose source did not change
    // are left untouched.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.progressBar.setProgress(progress);
        TextViewBindingAdapter.setText(this.mboundView14, percentText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.progressBar.setVisibility(progressVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.iconImage, otaIcon);
        this.iconImage.setVisibility(iconVisibility);
        this.arrowImage.setVisibility(versionVisibility);
        this.statusImage.setVisibility(descriptionVisibility);
        // The container in slot 12 follows progressVisibility together with the progress bar.
        this.mboundView12.setVisibility(progressVisibility);
        TextViewBindingAdapter.setText(this.mboundView13, progressText);
        this.mboundView3.setVisibility(descriptionVisibility);
        this.versionText.setVisibility(versionVisibility);
        this.tipText.setVisibility(versionVisibility);
        this.tvUpdate.setVisibility(descriptionVisibility);
        TextViewBindingAdapter.setText(this.tvOtaAgain, versionActionText);
        this.tvOtaAgain.setVisibility(iconVisibility);
        TextViewBindingAdapter.setText(this.timeText, failureText);
        this.timeText.setVisibility(iconVisibility);
        this.actionText.setVisibility(versionVisibility);
    }
    // mboundView3 gets its visibility from the status block but its text here, so the two update
    // independently.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, upgradeDescription);
        TextViewBindingAdapter.setText(this.versionText, upgradeVersion);
    }
  }
}
