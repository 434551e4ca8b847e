/*
 * Keeps the activation-progress dialog in step with an AddDeviceVm. Setting the model, or a change
 * to any of its five watched values (progress, connecting hint, connect status, loading
 * visibility, content visibility), sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then snapshots and clears the flags, reads only the values whose bits are set,
 * re-registers listeners on those observables and writes the results to the views. Connect status
 * feeds several DatabindingUtilKt helpers at once, so one status change can switch animations,
 * titles and colors together.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.theflash.common.bean.PidBean;
import com.zallezo.theflash.mine.data.bean.ScanBleBean;
import com.zallezo.theflash.mine.util.DatabindingUtilKt;
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerDialogActivatorProcessBindingImpl extends PowerDialogActivatorProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places three views located by ID in slots 14 to 16, after slots 0 to 13 used by the
        // other views, which is why the array built below has 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * These three text views receive bound values but are not exposed by the parent class, so they
     * are kept here.
     */
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvProgress;
    @NonNull
    private final TextView tvHint;

    // Dirty bits: 0x1 progress, 0x2 connectingHint, 0x4 connectStatus,
    // 0x8 loadingVisibility, 0x10 contentVisibility, 0x20 viewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    public PowerDialogActivatorProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PowerDialogActivatorProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (Barrier) bindings[16]
            , (CheckBox) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (ViewFlipper) bindings[6]
            );
        // Clears the tag of each mapped view once the array has been read.
        this.cbCheck.setTag(null);
        this.ivStatus.setTag(null);
        this.lottieFirst.setTag(null);
        this.lottieSecond.setTag(null);
        this.llContent.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.tvProgress = (TextView) bindings[5];
        this.tvProgress.setTag(null);
        this.tvHint = (TextView) bindings[7];
        this.tvHint.setTag(null);
        this.tvTitleFirst.setTag(null);
        this.tvActivatorAgain.setTag(null);
        this.tvHome.setTag(null);
        this.tvSubtitle.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit 0x40, which every mask tested in executeBindings
            // includes, so the first pass fills all views even before a model is given.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case must cast to the type registered there; slot 1, for
        // example, holds the LiveData connecting hint.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelConnectingHint((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelConnectStatus((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentVisibility(ObservableInt contentVisibility, int fieldId) {
        // Reacts only to whole-object notifications (BR._all), which is what an ObservableInt's
        // set sends; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(ObservableInt loadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectStatus(ObservableInt connectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableInt progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectingHint(MutableLiveData<String> connectingHint, int fieldId) {
        // Same pattern for the LiveData slot: a new value marks bit 0x2, so only tvStatus's text
        // is recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddDeviceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddDeviceVm ViewModel) {
        // Marks 0x20, which every field mask includes, so the next pass rereads all five values
        // and moves each listener to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDeviceDisplayNameScanBleBeanPidBeanConnectStatusInt = null;
        ObservableInt progress = null;
        int progressGet = 0;
        LiveData<String> viewModelConnectingHint = null;
        int viewModelLoadingVisibilityValue = 0;
        int connectStatusGet = 0;
        int viewModelConnectionTextColorConnectStatusInt = 0;
        ObservableInt connectStatus = null;
        int viewModelContentVisibility = 0;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        AddDeviceVm viewModel = mViewModel;
        int viewModelConnectingVisibilityConnectStatusInt = 0;
        ObservableInt loadingVisibility = null;
        String viewModelConnectActionTextConnectStatusInt = null;
        String viewModelProgressValue = null;
        ScanBleBean viewModelScanBleBean = null;
        int viewModelConnectedVisibilityConnectStatusInt = 0;
        ObservableInt contentVisibility = null;
        String viewModelConnectingHintValue = null;
        PidBean viewModelPidBean = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x64 covers connectStatus, viewModel and invalidate all. With a null model
            // connectStatus stays null, connectStatusGet stays 0, and the helpers are still called
            // with status 0.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelScanBleBean = viewModel.getScanBleBean();
                    connectStatus = viewModel.getConnectStatus();
                    viewModelPidBean = viewModel.getPidBean();
                }
                // Re-registers slot 2 on the current connectStatus object, so its later changes
                // reach onFieldChange case 2.
                updateRegistration(2, connectStatus);

                if (connectStatus != null) {
                    connectStatusGet = connectStatus.get();
                }

                viewModelConnectionTextColorConnectStatusInt = DatabindingUtilKt.getConnectionTextColor(connectStatusGet);
                // The display name also depends on the scan and pid beans, but those are re-read
                // only when a bit in 0x64 is set, not on their own.
                viewModelDeviceDisplayNameScanBleBeanPidBeanConnectStatusInt = DatabindingUtilKt.getDeviceDisplayName(viewModelScanBleBean, viewModelPidBean, connectStatusGet);
                viewModelConnectActionTextConnectStatusInt = DatabindingUtilKt.getConnectActionText(connectStatusGet);
                viewModelConnectedVisibilityConnectStatusInt = DatabindingUtilKt.connectedVisibility(connectStatusGet);
                viewModelConnectingVisibilityConnectStatusInt = DatabindingUtilKt.connectingVisibility(connectStatusGet);
            }
            // Example: after progress.set only bit 0x1 is dirty, so this is the only read block
            // that runs, and below only tvProgress's text is rewritten with formatPercent's
            // result.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    progress = viewModel.getProgress();
                }
                updateRegistration(0, progress);

                if (progress != null) {
                    progressGet = progress.get();
                }

                viewModelProgressValue = DatabindingUtilKt.formatPercent(progressGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelConnectingHint = viewModel.getConnectingHint();
                }
                // LiveData is tracked through its own registration method, apart from the
                // ObservableInt slots.
                updateLiveDataRegistration(1, viewModelConnectingHint);

                if (viewModelConnectingHint != null) {
                    viewModelConnectingHintValue = viewModelConnectingHint.getValue();
                }
            }
            // With no model the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    loadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(3, loadingVisibility);

                if (loadingVisibility != null) {
                    viewModelLoadingVisibilityValue = loadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    contentVisibility = viewModel.getContentVisibility();
                }
                updateRegistration(4, contentVisibility);

                if (contentVisibility != null) {
                    viewModelContentVisibility = contentVisibility.get();
                }
            }
        }
        // Write phase: each group of views is updated only when its mask matches, so unchanged
        // values are not rewritten.
        if ((dirtyFlags & 0x70L) != 0) {
            // Content visibility drives the check box, status icon and both action texts together.
            this.cbCheck.setVisibility(viewModelContentVisibility);
            this.ivStatus.setVisibility(viewModelContentVisibility);
            this.tvActivatorAgain.setVisibility(viewModelContentVisibility);
            this.tvHome.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Connected visibility drives lottieFirst and tvHint; connecting visibility drives
            // lottieSecond, tvProgress and the view flipper, so both groups follow the same status
            // value.
            this.lottieFirst.setVisibility(viewModelConnectedVisibilityConnectStatusInt);
            this.lottieSecond.setVisibility(viewModelConnectingVisibilityConnectStatusInt);
            this.tvProgress.setVisibility(viewModelConnectingVisibilityConnectStatusInt);
            this.tvHint.setVisibility(viewModelConnectedVisibilityConnectStatusInt);
            TextViewBindingAdapter.setText(this.tvTitleFirst, viewModelConnectActionTextConnectStatusInt);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelDeviceDisplayNameScanBleBeanPidBeanConnectStatusInt);
            this.tvSubtitle.setTextColor(viewModelConnectionTextColorConnectStatusInt);
            this.viewFlipper.setVisibility(viewModelConnectingVisibilityConnectStatusInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // tvStatus takes its visibility from loading visibility here and its text from the
            // connecting hint below.
            this.llContent.setVisibility(viewModelLoadingVisibilityValue);
            this.tvStatus.setVisibility(viewModelLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelConnectingHintValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, viewModelProgressValue);
        }
    }
}
