package com.vivo.push;

/**
 * Stand-in for the vivo push SDK's IPushActionListener (not served): the result of a request to
 * the vivo push service.
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
