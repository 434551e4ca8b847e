/*
 * Concrete binding for the article details layout, which has no variables and no expressions. The
 * static viewIdToIndex table tells ViewDataBinding.mapBindings which array slot each found view
 * goes into. The private constructor then unpacks that array into the base class fields. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings writes
 * nothing to the views.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.widget.ImageIndicatorView;
import com.zallezo.theflash.power.R;

public class PowerAdapterArticleDetailsBindingImpl extends PowerAdapterArticleDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdToIndex;

    @NonNull
    private final ConstraintLayout rootContainer;

    /**
     * This starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. Every read and write is synchronized on this.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slot 0 is kept for the root container, so the ids map to slots 1 to 14 and mapBindings
        // is asked for 15 slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.goods_shop_container, 1);
        viewIdToIndex.put(R.id.imgViewpager, 2);
        viewIdToIndex.put(R.id.indicatorView, 3);
        viewIdToIndex.put(R.id.imgViewpagerCover, 4);
        viewIdToIndex.put(R.id.anchor, 5);
        viewIdToIndex.put(R.id.articleContainer, 6);
        viewIdToIndex.put(R.id.articleTitle, 7);
        viewIdToIndex.put(R.id.articleAuthorAvatar, 8);
        viewIdToIndex.put(R.id.articleAuthorName, 9);
        viewIdToIndex.put(R.id.articleContent, 10);
        viewIdToIndex.put(R.id.articleDate, 11);
        viewIdToIndex.put(R.id.articleLikeContainer, 12);
        viewIdToIndex.put(R.id.articleLike, 13);
        viewIdToIndex.put(R.id.articleLikeNum, 14);
    }

    public PowerAdapterArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This clears the pending state only. No view is updated, because the layout binds no
            // expressions.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting one dirty bit makes hasPendingBindings true, and requestRebind then asks for
            // executeBindings to run.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int whichBinding, @Nullable Object variable) {
        // Any id and value are accepted and not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PowerAdapterArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow viewIdToIndex, so slot 5 is anchor and slot 8 is the author
        // avatar. Slot 1 is wrapped by PowerViewstubShopBinding.bind only when that view was
        // found; otherwise null is passed.
        super(bindingComponent, root, 0, (View)bindings[5], (StrokeCircleImageView)bindings[8], (AppCompatTextView)bindings[9], (ConstraintLayout)bindings[6], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatImageView)bindings[13], (LinearLayout)bindings[12], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[7], (bindings[1] != null) ? PowerViewstubShopBinding.bind((View)bindings[1]) : null, (ViewPager2)bindings[2], (View)bindings[4], (ImageIndicatorView)bindings[3]);
        this.rootContainer = (ConstraintLayout)bindings[0];
        // The tag left on the root container is cleared first. setRootTag then links this binding
        // to root, and invalidateAll queues the first pass.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
