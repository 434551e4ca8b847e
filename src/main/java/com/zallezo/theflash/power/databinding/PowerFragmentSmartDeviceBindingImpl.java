/*
 * Binds a smart-device screen layout to one DeviceVm view model, whose visible LiveData drives
 * four views. A call to setDeviceVm, or a change of that LiveData, sets a bit in mDirtyFlags under
 * the instance lock and asks for a rebind. executeBindings then takes and clears the flags, reads
 * visible again and re-registers it in local field slot 0. It then pushes one visibility value and
 * one drawable to the views. onFieldChange is the callback path that turns a LiveData update into
 * the 0x1 flag.
 */
package com.zallezo.theflash.power.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallezo.theflash.power.BR;

public class PowerFragmentSmartDeviceBindingImpl extends PowerFragmentSmartDeviceBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 19 hold views found by id,
     * while slots 0 to 4 are the root and the four tagged views cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.view_gap, 5);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.mRefreshLayout, 6);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.topAppBar, 7);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.clHead, 8);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.tvTopTitle, 9);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.tvBindDevice, 10);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.ivTitleAddDevice, 11);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.cv_banner, 12);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.banner, 13);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.banner_empty, 14);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.clSmart, 15);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.tvSmartDevice, 16);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.ivSmartDisplay, 17);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.deviceList, 18);
        sViewsWithIds.put(com.zallezo.theflash.power.R.id.ivEmpty, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PowerFragmentSmartDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the largest slot index, 19, plus one, so every index the private constructor
        // reads exists in the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PowerFragmentSmartDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable slot; it is filled by
        // updateLiveDataRegistration(0, ...) and handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, which are the only views
        // besides the root with slots below 5.
        this.contentLayout.setTag(null);
        this.ivAddGun.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChargeAuth.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills the views even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single 0x4 bit;
                // executeBindings tests the mask 0x7, so this still forces a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. It returns true from construction until the
        // first executeBindings, because the constructor calls invalidateAll.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the deviceVm variable id is accepted; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (BR.deviceVm == variableId) {
            setDeviceVm((com.zallezo.theflash.mine.viewmodel.DeviceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVm(@Nullable com.zallezo.theflash.mine.viewmodel.DeviceVm DeviceVm) {
        // The field is written outside the lock and read once in executeBindings, so a null view
        // model is allowed and gives the false-based defaults computed there.
        this.mDeviceVm = DeviceVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told deviceVm changed, then requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.deviceVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, so any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceVmVisible, int fieldId) {
        // Only the whole-object change id marks the LiveData dirty; returning true asks for a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a flag set after this point stays for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setDeviceVm cannot switch view models partway
        // through one pass.
        com.zallezo.theflash.mine.viewmodel.DeviceVm deviceVm = mDeviceVm;
        int androidxLifecycleLiveDataGetValueBooleanPrimitiveNotInContentLayoutIntegerVISIBLEIntegerGONE = 0;
        java.lang.Boolean androidxLifecycleLiveDataInternalSetValueFlagDeviceVmVisible = null;
        android.graphics.drawable.Drawable androidxLifecycleLiveDataGetValueBooleanPrimitiveIvAddGunAndroidDrawableDrawableIntegerComZallezoTheflashCommonRBooleanDrawableDrawableCircularReddotIntegerComZallezoTheflashCommonRBooleanDrawableIvAddGun = null;

        // Every bit in the 0x7 mask leads to the same work, so a new view model, a LiveData change
        // or a full invalidation all recompute both outputs. For example, after setDeviceVm the
        // flags are 0x2, and 0x2 & 0x7 is 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData deviceVmVisible = null;
            if (deviceVm != null) {
                    // read deviceVm.visible
                    deviceVmVisible = deviceVm.getVisible();
            }

            // Registers the current LiveData in slot 0 so its changes come back through
            // onFieldChange. With no view model the value passed is null, which drops any earlier
            // observation.
            updateLiveDataRegistration(0, deviceVmVisible);

                    // read deviceVm.visible.getValue()
                    boolean deviceVmVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox((deviceVmVisible != null) ? (java.lang.Boolean) deviceVmVisible.getValue() : androidxLifecycleLiveDataInternalSetValueFlagDeviceVmVisible);
                    // safeUnbox turns a null LiveData or a null value into false, so with no view
                    // model both getNoticeDrawable and hiddenIfTrue receive false.
                    androidxLifecycleLiveDataGetValueBooleanPrimitiveIvAddGunAndroidDrawableDrawableIntegerComZallezoTheflashCommonRBooleanDrawableDrawableCircularReddotIntegerComZallezoTheflashCommonRBooleanDrawableIvAddGun = com.zallezo.theflash.mine.util.DatabindingUtilKt.getNoticeDrawable(deviceVmVisibleValue);
                    androidxLifecycleLiveDataGetValueBooleanPrimitiveNotInContentLayoutIntegerVISIBLEIntegerGONE = com.zallezo.theflash.mine.util.DatabindingUtilKt.hiddenIfTrue(deviceVmVisibleValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // One int from hiddenIfTrue sets the visibility of contentLayout, tvChargeAuth and
            // tvMessage, so the three views always switch together.
            this.contentLayout.setVisibility(androidxLifecycleLiveDataGetValueBooleanPrimitiveNotInContentLayoutIntegerVISIBLEIntegerGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAddGun, androidxLifecycleLiveDataGetValueBooleanPrimitiveIvAddGunAndroidDrawableDrawableIntegerComZallezoTheflashCommonRBooleanDrawableDrawableCircularReddotIntegerComZallezoTheflashCommonRBooleanDrawableIvAddGun);
            this.tvChargeAuth.setVisibility(androidxLifecycleLiveDataGetValueBooleanPrimitiveNotInContentLayoutIntegerVISIBLEIntegerGONE);
            this.tvMessage.setVisibility(androidxLifecycleLiveDataGetValueBooleanPrimitiveNotInContentLayoutIntegerVISIBLEIntegerGONE);
        }
    }
    // dirty flag: 0x1 deviceVm.visible changed, 0x2 deviceVm set, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
