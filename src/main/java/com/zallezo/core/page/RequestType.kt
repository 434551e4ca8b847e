package com.zallezo.core.page

import androidx.annotation.IntDef

/**
 * List request types: 1 first load, 2 refresh, 3 load more, 4 silent refresh.
 */
class RequestType {
    @IntDef(1, 2, 3, 4)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Val
}
