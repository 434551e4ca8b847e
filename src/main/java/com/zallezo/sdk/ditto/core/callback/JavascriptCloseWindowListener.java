package com.zallezo.sdk.ditto.core.callback;

/**
 * Returning false keeps the window open.
 */
public interface JavascriptCloseWindowListener {

    /**
     * @return Whether we should close this window
     */
    boolean shouldClose();
}
