/*
 * A ScrollView used inside a ScrollLayout. On attach it registers itself with the nearest
 * ScrollLayout ancestor. It forwards each scroll change to one optional listener. It refuses touch
 * events while its direct parent ScrollLayout reports the OPENED status, so the content does not
 * scroll while the layout is open.
 */
package com.zallezo.theflash.common.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class ContentScrollView extends ScrollView {
    private OnScrollChangedListener scrollChangedListener;

    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Walks up through all ancestors and registers with the first ScrollLayout found. Later
        // ones are ignored.
        for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ScrollLayout) {
                ((ScrollLayout)parent).setAssociatedScrollView(this);
                break;
            }
        }

    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Notifies the listener set through setOnScrollChangeListener, if any.
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the direct parent is checked here, unlike the ancestor search on attach. If
        // ScrollLayout is further up, touches are always handled normally.
        ViewParent parent = getParent();
        if (parent instanceof ScrollLayout) {
            if (((ScrollLayout) parent).getCurrentStatus() == ScrollLayout.Status.OPENED) {
                // Returning false leaves the event unconsumed, so this view neither scrolls nor
                // claims the gesture.
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Holds a single listener: a new call replaces the old one, and null turns notifications off.
     */
    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    /**
     * Receives the new and previous horizontal and vertical scroll offsets, in the same order as
     * onScrollChanged.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }
    
    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
