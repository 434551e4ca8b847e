/*
 * Concrete binding that finds the views of fragment_mine2_layout and feeds them to the abstract
 * parent's constructor. A static table maps each view id to a slot in an array. The public
 * constructor asks the library to walk the view tree and fill that array, and the private
 * constructor then casts each slot to its field type. Rebinding state is a single dirty-flag word
 * guarded by the object's monitor: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.R;

public class FragmentMine2LayoutBindingImpl extends FragmentMine2LayoutBinding {

    /**
     * No included layouts are resolved, so mapBindings fills slots only from the id table and the
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings: each id's view lands at that index of the bindings
     * array. For example, R.id.banner goes to slot 8, which the private constructor later casts to
     * Banner. Slot 0 is reserved for the root, so the indices run from 1 to 45.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.iv_activity, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.tv_remarks, 6);
        sViewsWithIds.put(R.id.cv_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.banner_empty, 9);
        sViewsWithIds.put(R.id.gap_1_top, 10);
        sViewsWithIds.put(R.id.my_publish_layout, 11);
        sViewsWithIds.put(R.id.iv_my_publish, 12);
        sViewsWithIds.put(R.id.tv_my_publish_content, 13);
        sViewsWithIds.put(R.id.my_gift_layout, 14);
        sViewsWithIds.put(R.id.iv_my_gift, 15);
        sViewsWithIds.put(R.id.tv_my_gift_content, 16);
        sViewsWithIds.put(R.id.call_service_layout, 17);
        sViewsWithIds.put(R.id.iv_call_service, 18);
        sViewsWithIds.put(R.id.tv_call_service_content, 19);
        sViewsWithIds.put(R.id.settings_layout, 20);
        sViewsWithIds.put(R.id.iv_settings, 21);
        sViewsWithIds.put(R.id.tv_settings_content, 22);
        sViewsWithIds.put(R.id.gap_1_bottom, 23);
        sViewsWithIds.put(R.id.gap_2_top, 24);
        sViewsWithIds.put(R.id.theflash_intest_layout, 25);
        sViewsWithIds.put(R.id.iv_theflash_intest, 26);
        sViewsWithIds.put(R.id.iv_arrow, 27);
        sViewsWithIds.put(R.id.tv_theflash_intest_content, 28);
        sViewsWithIds.put(R.id.test_drive_layout, 29);
        sViewsWithIds.put(R.id.iv_test_drive, 30);
        sViewsWithIds.put(R.id.tv_test_drive_content, 31);
        sViewsWithIds.put(R.id.subscription_layout, 32);
        sViewsWithIds.put(R.id.iv_subscription, 33);
        sViewsWithIds.put(R.id.tv_subscription_content, 34);
        sViewsWithIds.put(R.id.authentication_layout, 35);
        sViewsWithIds.put(R.id.iv_authentication, 36);
        sViewsWithIds.put(R.id.tv_authentication_content, 37);
        sViewsWithIds.put(R.id.order_layout, 38);
        sViewsWithIds.put(R.id.iv_order, 39);
        sViewsWithIds.put(R.id.tv_order_content, 40);
        sViewsWithIds.put(R.id.gap_2_bottom, 41);
        sViewsWithIds.put(R.id.gap_3_top, 42);
        sViewsWithIds.put(R.id.rv_list, 43);
        sViewsWithIds.put(R.id.gap_3_bottom, 44);
        sViewsWithIds.put(R.id.tv_titleBar, 45);
    }

    public FragmentMine2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 46 is one root slot plus the 45 table entries, and it must stay larger
        // than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMine2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 35
        // becomes authenticationLayout, and slot 0 becomes the root FrameLayout. The leading 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.zallezo.theflash.common.scrolllayout.ContentScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            );
        // Clears any tag the root carried from the layout; setRootTag then stores this binding on
        // the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which executeBindings clears under the same lock; 1 is
        // the only bit this binding sets here.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag word means a pass is still due. Reading it under the lock pairs with
        // the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false afterwards until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
