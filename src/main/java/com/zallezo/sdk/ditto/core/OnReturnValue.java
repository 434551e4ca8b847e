/*
 * Callback that receives one typed return value through onValue.
 */
package com.zallezo.sdk.ditto.core;

import androidx.annotation.Keep;

@Keep
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
