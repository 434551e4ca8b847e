/*
 * Binds the news fragment's layout to a NetVm. It locates the layout's views, watches the view
 * model's two LiveData<Boolean> flags, and pushes a derived visibility, icon and text into five
 * views. Each input owns one bit of dirtyFlags: 0x1 for mobileAvailable, 0x2 for netAvailable, 0x4
 * for netVm and 0x8 for a full rebind. setNetVm, onFieldChange and invalidateAll set bits and ask
 * for a rebind. executeBindings later takes and clears the bits, then updates only the views those
 * bits reach. Every access to dirtyFlags holds the lock on this, so a change made during a pass
 * sets bits for the next pass.
 */
package com.zallezo.theflash.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.theflash.mine.BR;
import com.zallezo.theflash.mine.R;
import com.zallezo.theflash.mine.util.DataBindingUtil;
import com.zallezo.theflash.mine.viewmodel.NetVm;

public class MineFragmentNewsBindingImpl extends MineFragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives slots 6 to 9 of the array filled by mapBindings to views that carry no binding
     * expression. Slots 0 to 5 hold the bound views cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_gap, 6);
        viewsWithIds.put(R.id.tvTopTitle, 7);
        viewsWithIds.put(R.id.title_recyclerview, 8);
        viewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView ivBadge;

    public MineFragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the slot array: slots 0 to 9, covering every index read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private MineFragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two LiveData slots, 0 and 1, that executeBindings
        // registers and onFieldChange handles.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[6]
            , (ViewPager2) bindings[9]
            );
        // Clears the layout tag that mapBindings used to locate each bound view.
        this.linearLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.ivBadge = (ImageView) bindings[4];
        this.ivBadge.setTag(null);
        this.tvRetry.setTag(null);
        // Stores this binding on root, so a later bind lookup on the same view returns it instead
        // of creating another binding.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.netVm == variableId) {
            setNetVm((NetVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetVm(@Nullable NetVm netVm) {
        this.netVm = netVm;
        synchronized (this) {
            // Bit 0x4 lies in both masks checked by executeBindings, so a new view model
            // recomputes every bound view.
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that netVm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.netVm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the pending state is just whether any dirty bit
            // is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone passes both masks and so covers any bits
            // already set.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int implicitFieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for mobileAvailable and
        // 1 for netAvailable. Any other slot is ignored.
        switch(localFieldId) {
        case 0 :
            return onChangeData0((MutableLiveData<Boolean>) object, implicitFieldId);
        case 1 :
            return onChangeData1((MutableLiveData<Boolean>) object, implicitFieldId);
        }
        return false;
    }
    private boolean onChangeData0(MutableLiveData<Boolean> Data, int fieldId) {
        // Only a whole-object change (BR._all, which a LiveData update reports) sets the bit.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(MutableLiveData<Boolean> Data, int fieldId) {
        // Sets 0x2, which lies inside mask 0xe, so a netAvailable change refreshes every bound
        // view, not just linearLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the field and then zeroes it under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setNetVm runs meanwhile.
        NetVm netVm = this.netVm;
        // These defaults are applied only under the same mask that computes them, so they are
        // never written to a view unchanged.
        int layoutVisibility = 0;
        Drawable noticeIcon = null;
        String networkTip = null;
        int textViewVisibility = 0;
        int ivBadgeVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Boolean> mobileAvailable = null;
            LiveData<Boolean> netAvailable = null;
            // With a null view model, both LiveData stay null. The registrations below then drop
            // any earlier observers, and both flags unbox to false.
            if (netVm != null) {
                mobileAvailable = netVm.getMobileAvailable();
                netAvailable = netVm.getNetAvailable();
            }
            // local field ids 0 and 1 are the ones handled in onFieldChange
            updateLiveDataRegistration(0, mobileAvailable);
            updateLiveDataRegistration(1, netAvailable);

            Boolean mobileValue = mobileAvailable != null ? mobileAvailable.getValue() : null;
            Boolean netValue = netAvailable != null ? netAvailable.getValue() : null;
            // safeUnbox turns a null value, such as a LiveData that has not been set yet, into
            // false.
            boolean isMobileAvailable = ViewDataBinding.safeUnbox(mobileValue);
            boolean isNetAvailable = ViewDataBinding.safeUnbox(netValue);
            // The net flag comes first in the argument order, and the int result goes straight to
            // linearLayout.setVisibility.
            layoutVisibility = DataBindingUtil.getGoneIfBothTrue(isNetAvailable, isMobileAvailable);
            // Only linearLayout depends on mobileAvailable. When the sole change is 0x1, 0x1 & 0xe
            // is 0, so the icon, tip, badge and tvRetry keep their last values.
            if ((dirtyFlags & 0xeL) != 0) {
                textViewVisibility = DataBindingUtil.getGoneIfTrue(isNetAvailable);
                noticeIcon = DataBindingUtil.getNoticeIcon(isNetAvailable);
                networkTip = DataBindingUtil.getPermissionOrNetworkTip(isNetAvailable);
                // The badge gets the negated flag, while tvRetry gets the plain flag, so the two
                // views read opposite inputs.
                ivBadgeVisibility = DataBindingUtil.getGoneIfTrue(!isNetAvailable);
            }
        }

        // Mask 0xf covers all four bits, so linearLayout updates on any change. For example,
        // dirtyFlags 0x1 passes here but fails the 0xe check below.
        if ((dirtyFlags & 0xfL) != 0) {
            this.linearLayout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // These androidx adapters apply the drawable and the text; the text adapter leaves
            // tvTitle alone when the text is unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, noticeIcon);
            TextViewBindingAdapter.setText(this.tvTitle, networkTip);
            this.ivBadge.setVisibility(ivBadgeVisibility);
            this.tvRetry.setVisibility(textViewVisibility);
        }
    }
}
