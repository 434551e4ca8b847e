/*
 * Process-wide holder for at most one OnStatusListener, reached through a lazily created
 * singleton. Setting a listener replaces the previous one and clearListener drops it, so callers
 * of getListener must handle null.
 */
package com.zallezo.theflash.common.push.listener;

public class StatusObserver {

    private OnStatusListener listener;

    /**
     * Marked volatile so the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile StatusObserver instance = null;

    public static StatusObserver getInstance() {
        if (instance == null) {
            synchronized (StatusObserver.class) {
                if (instance == null) {
                    instance = new StatusObserver();
                }
            }
        }
        return instance;
    }

    public void setListener(OnStatusListener listener) {
        this.listener = listener;
    }

    public OnStatusListener getListener() {
        return this.listener;
    }

    public void clearListener() {
        listener = null;
    }
}
