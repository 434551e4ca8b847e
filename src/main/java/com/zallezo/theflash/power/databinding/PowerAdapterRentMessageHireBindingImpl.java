/*
 * Builds the hire row binding from an inflated view tree. The static tables put the root at slot
 * 0, the title and time includes at slots 1 and 2, and nine id'd views at slots 3 to 11; the
 * constructor casts these slots into the superclass fields. A single long tracks dirty state: 0x1
 * and 0x2 record a change in the time or title include, and 0x4 records a full invalidation.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings all pass through to
 * both includes, so the row and its includes refresh as one. No data of the row's own is bound.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerAdapterRentMessageHireBindingImpl extends PowerAdapterRentMessageHireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root, two includes and nine id'd views. The mapBindings call below must
        // use the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"power_include_rent_message_title", "power_include_rent_message_time"},
                new int[]{1, 2}, new int[]{R.layout.power_include_rent_message_title, R.layout.power_include_rent_message_time});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example,
        // tv_rent_price at slot 11 becomes tvRentPrice.
        sViewsWithIds.put(R.id.rent_power_name, 3);
        sViewsWithIds.put(R.id.rentPublishPowerContentLayout, 4);
        sViewsWithIds.put(R.id.rentPublishPowerIcon, 5);
        sViewsWithIds.put(R.id.rentPublishPowerContent, 6);
        sViewsWithIds.put(R.id.tv_label_one, 7);
        sViewsWithIds.put(R.id.tv_label_two, 8);
        sViewsWithIds.put(R.id.tv_rent_price_name, 9);
        sViewsWithIds.put(R.id.tv_rent_price_label, 10);
        sViewsWithIds.put(R.id.tv_rent_price, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PowerAdapterRentMessageHireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PowerAdapterRentMessageHireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, handled as cases 0 and 1 in onFieldChange. Arguments
        // follow superclass order, not slot order: slot 6 goes to rentPublishPowerContent before
        // slot 4, and slots 11, 10 and 9 fill price, price label and price name.
        super(bindingComponent, root, 2
            , (PowerIncludeRentMessageTitleBinding) bindings[1]
            , (PowerIncludeRentMessageTimeBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Both includes are tied to this binding so that their rebind requests route through it.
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
        ViewDataBinding.executeBindingsOn(includeTitle);
        ViewDataBinding.executeBindingsOn(includeTime);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets any pending bits to just 0x4, then invalidates both includes and
                // schedules a rebind.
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
        // An include with pending work also counts, so own flags of 0 do not by themselves mean
        // the row is idle.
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
        // Slot 0 is the time include and slot 1 the title include; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTime((PowerIncludeRentMessageTimeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((PowerIncludeRentMessageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTime(PowerIncludeRentMessageTimeBinding IncludeTime, int fieldId) {
        // Marks only whole-binding changes, OR-ing 0x1 into the flags. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
            }
        return false;
        }
    private boolean onChangeIncludeTitle(PowerIncludeRentMessageTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
            }
        return false;
        }
}
