/*
 * Builds the group row binding from an inflated view tree. A static table puts the root at slot 0,
 * the two included layouts at slots 1 and 2 and four id'd views at slots 3 to 6, and the
 * constructor casts those slots into the superclass fields. Dirty state is one long: 0x1 and 0x2
 * mark a change in the time or title include, and 0x4 marks a full invalidation. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each reach both includes, so the row
 * and its includes rebind together.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerAdapterRentMessageGroupBindingImpl extends PowerAdapterRentMessageGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root, index 0, and fill slots 1 and 2 in the order
        // given, title then time.
        sIncludes.setIncludes(0, new String[]{"power_include_rent_message_title", "power_include_rent_message_time"},
                new int[]{1, 2}, new int[]{R.layout.power_include_rent_message_title, R.layout.power_include_rent_message_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rent_need_title, 3);
        sViewsWithIds.put(R.id.cl_power_need, 4);
        sViewsWithIds.put(R.id.tv_rent_need_count, 5);
        sViewsWithIds.put(R.id.tv_rent_has_count, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PowerAdapterRentMessageGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PowerAdapterRentMessageGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange. Slot order differs from
        // argument order: tvRentNeedTitle is slot 3 and tvRentHasCount is slot 6, so a new view
        // needs matching entries in the id table and here.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (PowerIncludeRentMessageTitleBinding) bindings[1]
            , (PowerIncludeRentMessageTimeBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Links both includes to this binding so that a rebind either one requests goes through
        // this binding.
        this.setContainedBinding(this.includeTitle);
        this.setContainedBinding(this.includeTime);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs any pending work of the includes right after clearing this binding's own flags,
        // title first.
        ViewDataBinding.executeBindingsOn(includeTitle);
        ViewDataBinding.executeBindingsOn(includeTime);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        includeTime.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includeTitle.setLifecycleOwner(owner);
        includeTime.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too. If own flags are 0 but the time include is
        // pending, the result is still true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTime((PowerIncludeRentMessageTimeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((PowerIncludeRentMessageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTime(PowerIncludeRentMessageTimeBinding IncludeTime, int fieldId) {
        // Only a whole-binding change marks the row, OR-ing in 0x1 without clearing other bits.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
            }
        return false;
        }
    private boolean onChangeIncludeTitle(PowerIncludeRentMessageTitleBinding IncludeTitle, int fieldId) {
        // Same as the time case but with bit 0x2, so after both includes report a change
        // dirtyFlags holds 0x3.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
            }
        return false;
        }
}
