/*
 * Builds the lent row binding from an inflated view tree. Static tables put the root at slot 0,
 * the two includes at slots 1 and 2, and six id'd views at slots 3 to 8, which the constructor
 * casts into superclass fields. Dirty state is one long: 0x1 and 0x2 mark a change in the time or
 * title include, and 0x4 marks a full invalidation. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each extend to both includes, so the row and its includes
 * refresh together.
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

public class PowerAdapterRentMessageLentBindingImpl extends PowerAdapterRentMessageLentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root, two includes and six id'd views. The count must match the mapBindings
        // call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes hang from the root, index 0, and take slots 1 and 2 in the listed order.
        sIncludes.setIncludes(0, new String[]{"power_include_rent_message_title", "power_include_rent_message_time"},
                new int[]{1, 2}, new int[]{R.layout.power_include_rent_message_title, R.layout.power_include_rent_message_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rent_power_name, 3);
        sViewsWithIds.put(R.id.rentPublishPowerContentLayout, 4);
        sViewsWithIds.put(R.id.rentPublishPowerIcon, 5);
        sViewsWithIds.put(R.id.rentPublishPowerContent, 6);
        sViewsWithIds.put(R.id.tv_label_one, 7);
        sViewsWithIds.put(R.id.tv_label_two, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PowerAdapterRentMessageLentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PowerAdapterRentMessageLentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, matching onFieldChange cases 0 and 1. Casts follow
        // the superclass argument order, so slot 6 fills rentPublishPowerContent ahead of the
        // CardView at slot 4.
        super(bindingComponent, root, 2
            , (PowerIncludeRentMessageTitleBinding) bindings[1]
            , (PowerIncludeRentMessageTimeBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.setContainedBinding(this.includeTitle);
        this.setContainedBinding(this.includeTime);
        // Slot 0 is the root ConstraintLayout, kept in this class rather than in the superclass.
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
        // Own flags are cleared first, then each include executes its own pending bindings.
        ViewDataBinding.executeBindingsOn(includeTitle);
        ViewDataBinding.executeBindingsOn(includeTime);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x4 alone, dropping any 0x1 or 0x2 bits, then invalidates both
                // includes.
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
        // Own flags of 0 are not enough on their own: a pending include still makes this return
        // true.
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
        // Only BR.allBindingId marks the row dirty. Any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
            }
        return false;
        }
    private boolean onChangeIncludeTitle(PowerIncludeRentMessageTitleBinding IncludeTitle, int fieldId) {
        // Adds bit 0x2; if the time include has already set 0x1, the flags become 0x3.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
            }
        return false;
        }
}
