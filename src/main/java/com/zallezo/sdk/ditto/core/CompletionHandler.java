/*
 * Callback that finishes a call with or without a typed result, and can report progress values
 * before that.
 */
package com.zallezo.sdk.ditto.core;

import androidx.annotation.Keep;

@Keep
public interface CompletionHandler<T> {

    void complete();

    void complete(T retVal);

    void setProgressData(T value);
}
