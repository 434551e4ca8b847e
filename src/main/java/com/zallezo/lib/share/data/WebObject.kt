package com.zallezo.lib.share.data

/**
 * Web object for share.
 */
class WebObject(val webPageUrl: String = "") : ShareObject()
