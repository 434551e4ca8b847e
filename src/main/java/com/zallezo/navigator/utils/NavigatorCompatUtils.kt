/*
 * Re-exports the base string-to-id conversion under this package.
 */
@file:JvmName("NavigatorCompatUtils")

package com.zallezo.navigator.utils

import com.zallezo.navigator.base.toNavIdRes as baseToNavIdRes

/**
 * 返回 Graph Id
 */
fun String?.toNavIdRes(): Int {
    return this.baseToNavIdRes()
}
