package com.zallezo.theflash.common.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that sits {@link #topOffset} below its top and can be opened, closed or left; the content views
 * inside it (ContentScrollView, ContentRecycleView) register themselves with it and hand their touches to
 * it while it is OPENED.
 */
public class ScrollLayout extends FrameLayout {
    public enum Status { EXIT, OPENED, CLOSED }

    public int topOffset;
    private Status currentStatus = Status.CLOSED;
    private View associatedView;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Status status) {
        currentStatus = status;
    }

    public void setAssociatedScrollView(View view) {
        associatedView = view;
    }

    public void setAssociatedRecyclerView(View view) {
        associatedView = view;
    }
}
