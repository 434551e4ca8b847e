/*
 * A RecyclerView meant to live inside a ScrollLayout. On attach it registers itself with the
 * nearest ScrollLayout ancestor and starts a global-layout listener, which keeps its height equal
 * to that layout's measured height minus its topOffset. On detach the listener is removed. Every
 * constructor adds one CompositeScrollListener through super.addOnScrollListener. It forwards each
 * RecyclerView scroll callback to its own list of listeners, with no duplicates by identity.
 */
package com.zallezo.theflash.common.scrolllayout;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentRecycleView extends RecyclerView {


        /**
         * One instance per view, added in each constructor. Further scroll listeners are meant to
         * hang off its internal list.
         */
        private final CompositeScrollListener scrollListener = new CompositeScrollListener();

    // Re-syncs height on every layout pass, since the parent's measured height or offset may
    // change. Registered while attached to a window.
    private final OnGlobalLayoutListener layoutListener = new OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            ContentRecycleView.this.syncHeightWithParent();
        }
    };

    public ContentRecycleView(Context context) {
        super(context);
        super.addOnScrollListener(scrollListener);
    }





    @Override
    public void onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow. Without this, the layout callback
        // would keep resizing a view that is no longer attached.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    // Sizes this view to the enclosing ScrollLayout's height minus its top offset.
    private void syncHeightWithParent() {
        ViewGroup.LayoutParams params = this.getLayoutParams();

        // Searches every ancestor, not only the direct parent, and stops at the first
        // ScrollLayout. If none is found, the height is left unchanged.
        for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ScrollLayout) {
                int parentHeight = ((ScrollLayout)parent).getMeasuredHeight();
                int selfHeight = parentHeight - ((ScrollLayout)parent).topOffset;
                // Example: measured height 1200 and topOffset 200 give 1000. If the height is
                // already 1000 the method returns before setLayoutParams. This matters because
                // setLayoutParams requests a new layout, which would fire onGlobalLayout again and
                // loop.
                if (params.height != selfHeight) {
                    params.height = selfHeight;
                } else {
                    return;
                }
                this.setLayoutParams(params);
                break;
            }
        }
    }

    private void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }


    @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // The listener is added only while attached, so height syncing runs only when a view
            // tree is present.
            this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

            // Tells the nearest ScrollLayout ancestor that this view is its scrolling content.
            // Only the first match is used.
            for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof ScrollLayout) {
                    ((ScrollLayout)parent).setAssociatedRecyclerView(this);
                    break;
                }
            }

        }

    /**
     * Fans a single RecyclerView scroll registration out to several listeners in insertion order.
     */
    public class CompositeScrollListener extends OnScrollListener {
        private final List<OnScrollListener> listeners;

        private CompositeScrollListener() {
            this.listeners = new ArrayList();
        }

        /**
         * Null is ignored, and a listener already present (same reference) is not added twice.
         */
        public void addListener(OnScrollListener listener) {
            if (listener != null) {
                Iterator iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    OnScrollListener item = (OnScrollListener)iterator.next();
                    if (listener == item) {
                        return;
                    }
                }

                this.listeners.add(listener);
            }
        }

        public void removeListener(AbsListView.OnScrollListener listener) {
            if (listener != null) {
                Iterator iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    OnScrollListener item = (OnScrollListener)iterator.next();
                    if (listener == item) {
                        iterator.remove();
                        return;
                    }
                }

            }
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            // Iterates over a copy, so a listener that adds or removes listeners during the
            // callback does not break the iteration.
            Iterator iterator = (new ArrayList(this.listeners)).iterator();

            while(iterator.hasNext()) {
                OnScrollListener item = (OnScrollListener)iterator.next();
                item.onScrollStateChanged(recyclerView, state);
            }
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The base implementation runs first, then each registered listener receives the same
            // dx and dy.
            super.onScrolled(recyclerView, dx, dy);
            Iterator iterator = (new ArrayList(this.listeners)).iterator();

            while(iterator.hasNext()) {
                OnScrollListener item = (OnScrollListener)iterator.next();
                item.onScrolled(recyclerView, dx, dy);
            }

        }

    }
    
    /**
     * Like the other constructors, this registers the composite listener exactly once.
     */
    public ContentRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.addOnScrollListener(scrollListener);
    }

    public ContentRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.addOnScrollListener(scrollListener);

    }

}
