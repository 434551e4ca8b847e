/*
 * Holds the process-wide switch and the extra domains that DomainUtils.isAllowedUrl reads on each
 * call; the switch is off by default.
 */
package com.zallezo.sdk.ditto.stack

object WhiteListController {
    var isEnabled: Boolean = false
    var whiteList: ArrayList<String> = ArrayList()
}
