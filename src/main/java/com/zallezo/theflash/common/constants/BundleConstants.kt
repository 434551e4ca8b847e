/*
 * Supplies the bundle key strings for passing a URL and a title.
 */
package com.zallezo.theflash.common.constants

class BundleConstants {
    companion object {
        val URL_KEY get() = "url"
        val TITLE_KEY get() = "title"
    }
}
