/*
 * Makes a bottom sheet dialog open at its content's full height and can keep it expanded when
 * dragged. The setContentView overrides record the content view. On each onStart, applyFixedHeight
 * measures that view with no size limit, takes the BottomSheetBehavior from its parent, and sets
 * the peek height to the measured height. If the dialog was built with hasCallback true, a
 * DialogBottomSheetCallback is also registered, and it asks the dialog to expand whenever a drag
 * begins.
 */
package com.zallezo.lib.ui.widget.bottomDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

public class FixHeightBottomSheetDialog extends BottomSheetDialog {
    private View contentView;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds the dialog only through a WeakReference, so the callback registered on the behavior
     * does not keep the dialog reachable; each drag start becomes a request to expand.
     */
    public static class DialogBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        private WeakReference<FixHeightBottomSheetDialog> dialogRef;

        public DialogBottomSheetCallback(FixHeightBottomSheetDialog dialog) {
            if (dialog != null) {
                dialogRef = new WeakReference<>(dialog);
            }
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // get() can return null once the dialog has been collected, so the result is
                // checked before use.
                if (dialogRef.get() != null) {
                    dialogRef.get().setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

    private DialogBottomSheetCallback bottomSheetCallback;
    private boolean hasCallback = false;
    /**
     * Theme id 0 and no drag callback.
     */
    public FixHeightBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, boolean hasCallback) {
        this(context,0);
        this.hasCallback = hasCallback;
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, int themeResId, boolean hasCallback) {
        super(context, themeResId);
        this.hasCallback = hasCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the content has been placed in the sheet, so the peek height
        // follows the latest content.
        applyFixedHeight();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.contentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.contentView = view;
    }

    private void applyFixedHeight() {
        if (contentView == null) return;
        // The content's direct parent is expected to be the sheet view that carries the
        // BottomSheetBehavior; BottomSheetBehavior.from throws if that view has no such behavior.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // 0 equals an UNSPECIFIED measure spec, so the content reports its full wanted height; for
        // example, content wanting 480px gives a peek height of 480px.
        contentView.measure(0,0);
        bottomSheetBehavior.setPeekHeight(contentView.getMeasuredHeight());

        if (hasCallback) {
            // Created once and reused, so each later onStart registers the same callback object.
            if (bottomSheetCallback == null) {
                bottomSheetCallback = new DialogBottomSheetCallback(this);
            }
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }
    /**
     * Needs bottomSheetBehavior, which applyFixedHeight assigns, so this must run only after the
     * dialog has started.
     */
    private void setState(int state) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
