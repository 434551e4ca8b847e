/*
 * Builds the cancel-reason screen's binding by walking the inflated view tree once and giving each
 * view a typed field. The public constructor calls mapBindings, which uses sViewsWithIds to put
 * each view that has an id into a 13-slot array, with the root in slot 0. The private constructor
 * then casts those slots into the base-class fields. No expression reads the view model, so
 * executeBindings only clears the dirty flags. invalidateAll sets them, so hasPendingBindings
 * reports true until the next pass, and setVariable accepts a CancelReasonVM under BR.extra.
 */
package com.zallezo.theflash.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.BR;
import com.zallezo.theflash.common.R;

public class CommonFragmentCancelReasonBindingImpl extends CommonFragmentCancelReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_view, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.tvIconDesc, 3);
        sViewsWithIds.put(R.id.cStop, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.rlReason, 7);
        sViewsWithIds.put(R.id.rvReason, 8);
        sViewsWithIds.put(R.id.edtReasonDesc, 9);
        sViewsWithIds.put(R.id.tvNumber, 10);
        sViewsWithIds.put(R.id.tvEnd, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    /**
     * Starts with every bit set, so a pass is pending from construction. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public CommonFragmentCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonFragmentCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching base parameter expects. The argument order
        // follows the base parameters, not the slot order: for example, the button in slot 12
        // comes first. Reordering either list would put views into the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag frees the tag for other use, and
        // setRootTag then records this binding on root so it can be found from the view later.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock matches invalidateAll and hasPendingBindings, so a flag written on one thread
        // is seen consistently by the others.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag in the mapping, so setting it marks the whole layout dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so this reports no change and never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model arrives under BR.extra. Any other id returns false so the caller knows it
        // was not taken.
        if (BR.extra == variableId) {
            setViewModel((com.zallezo.theflash.common.viewmodule.CancelReasonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zallezo.theflash.common.viewmodule.CancelReasonVM ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read mViewModel, so the views do not change.
        this.mViewModel = ViewModel;
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
