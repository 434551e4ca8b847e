/*
 * Keeps the EditTexts inputOne and inputTwo in step with two MutableLiveData strings of
 * AddDeviceVm, in both directions. setVm and the LiveData change callbacks set bits in dirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, re-registers
 * whichever LiveData it reads and pushes the values into the two EditTexts. On a full rebind it
 * also installs text watchers, whose inverse listeners write typed text back into the LiveData.
 * Typed text is kept only while a view model with non-null LiveData is set.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

/**
 * Binds the two LiveData strings of AddDeviceVm both ways. inputOne shows and writes the
 * status message, and inputTwo shows and writes the tip message.
 */
public class PowerFragmentInputWifiBindingImpl extends PowerFragmentInputWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views that have an id but no binding expression get fixed slots 3 to 13 in the bindings
        // array. Slots 0 to 2 hold the tagged root and the two EditTexts that carry expressions.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tb_title, 3);
        viewIdMap.put(R.id.tv_input_wifi, 4);
        viewIdMap.put(R.id.tv_input_wifi_hint, 5);
        viewIdMap.put(R.id.imgHelp, 6);
        viewIdMap.put(R.id.power_constraintlayout4, 7);
        viewIdMap.put(R.id.power_textview2, 8);
        viewIdMap.put(R.id.iv_wifi_change, 9);
        viewIdMap.put(R.id.power_textview3, 10);
        viewIdMap.put(R.id.iv_psd_visibility, 11);
        viewIdMap.put(R.id.line, 12);
        viewIdMap.put(R.id.tv_next, 13);
    }
    // bit 0: tip message data, bit 1: status message data, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indices 0 to 13, which the
     * private constructor then casts into the typed fields.
     */
    public PowerFragmentInputWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                includedLayouts, viewIdMap));
    }

    private PowerFragmentInputWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Slot 0 holds the tip message LiveData and slot 1
        // the status message LiveData, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // The layout tags used to find the bound views are cleared once the views are held in
        // fields, and the root gets its own tag from setRootTag.
        this.clRoot.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        setRootTag(root);
        // Leaves only bit 3 set, so the first executeBindings reads both strings and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 3 alone passes both the 0xd and 0xe masks in
            // executeBindings, so every value is re-read anyway.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            return dirtyFlags != 0;
        }
    }

    /**
     * Runs on each text change of inputOne once it is installed in executeBindings, and copies the
     * current text into the status message LiveData. With no view model, or a null LiveData, the
     * text is dropped.
     */
    private InverseBindingListener wifiNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textGet = TextViewBindingAdapter.getTextString(inputOne);

            AddDeviceVm vm = PowerFragmentInputWifiBindingImpl.this.vm;
            if ((vm != null)) {
                MutableLiveData<String> vmStatusMessage = vm.getStatusMessage();
                if ((vmStatusMessage != null)) {
                    vmStatusMessage.setValue(textGet);
                }
            }
        }
    };
    /**
     * The same as the listener above, but it copies inputTwo's text into the tip message LiveData.
     */
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textGet = TextViewBindingAdapter.getTextString(inputTwo);
            AddDeviceVm vm = PowerFragmentInputWifiBindingImpl.this.vm;
            if ((vm != null)) {
                MutableLiveData<String> vmTipMessage = vm.getTipMessage();
                if ((vmTipMessage != null)) {
                    vmTipMessage.setValue(textGet);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids come from the updateLiveDataRegistration calls: 0 is what getTipMessage
        // returned and 1 is what getStatusMessage returned. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiNameData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiNameData(MutableLiveData<java.lang.String> WifiNameData, int fieldId) {
        // Only the catch-all id marks bit 0 dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordData(MutableLiveData<java.lang.String> PasswordData, int fieldId) {
        // The same rule as above, for slot 1, which marks bit 1.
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String statusMessageValue = null;
        MutableLiveData<String> statusMessage = null;
        String tipMessageValue = null;
        MutableLiveData<String> tipMessage = null;
        AddDeviceVm vm = this.vm;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3, so the tip message is re-read when its LiveData changed,
            // the model was replaced or everything was invalidated. For example, after setVm the
            // flags are 0x4, and 0x4 & 0xd is 4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        tipMessage = vm.getTipMessage();
                    }

                    // This is called even when tipMessage is null, so a LiveData left over from an
                    // earlier view model stops being observed in slot 0.
                    updateLiveDataRegistration(0, tipMessage);
                if (tipMessage != null) {
                    tipMessageValue = tipMessage.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3. A tip change alone (0x1) skips this branch because 0x1 &
            // 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        statusMessage = vm.getStatusMessage();
                    }
                    updateLiveDataRegistration(1, statusMessage);
                if (statusMessage != null) {
                    statusMessageValue = statusMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value, from a missing model or an empty LiveData, is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.inputOne, statusMessageValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full rebind, so the watchers are attached once after
            // invalidateAll and not on every data change. The three nulls leave the before, on and
            // after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, wifiNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, passwordInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputTwo, tipMessageValue);
        }
    }

    /**
     * Only BR.vm is accepted. Any other id returns false, so the caller learns that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallezo.theflash.mine.viewmodel.AddDeviceVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setVm(@Nullable com.zallezo.theflash.mine.viewmodel.AddDeviceVm Vm) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new model. requestRebind schedules that pass instead of running it here.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

}
