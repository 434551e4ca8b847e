/*
 * Resolves the avatar dialog's views into a bindings array once, during construction, and hands
 * them to the abstract parent's public fields. No variables are stored and no fields are observed,
 * so each rebind cycle only sets dirtyFlags and then clears it again. Every read and write of
 * dirtyFlags after construction happens under the instance lock.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.R;

public class WidgetDialogSelectAvatarBindingImpl extends WidgetDialogSelectAvatarBinding {

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is kept for the root view, so these ids fill slots 1 to 4, which matches the
        // array size of 5 passed to mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_default_avatar, 1);
        VIEW_ID_MAP.put(R.id.tv_from_album, 2);
        VIEW_ID_MAP.put(R.id.tv_take_photo, 3);
        VIEW_ID_MAP.put(R.id.tv_cancel, 4);
    }

    /**
     * Nonzero means a rebind is pending; it is written only by the constructor, invalidateAll and
     * executeBindings.
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id without storing the object.
        return true;
    }

    public WidgetDialogSelectAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private WidgetDialogSelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow VIEW_ID_MAP: for example, tv_cancel sits in slot 4 and becomes cancelText,
        // while tv_default_avatar sits in slot 1 and becomes defaultAvatarText.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Starts with every bit set; invalidateAll below narrows this to 1 and schedules a rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }
}
