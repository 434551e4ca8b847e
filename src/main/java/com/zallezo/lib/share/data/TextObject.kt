package com.zallezo.lib.share.data

/**
 * Text object for share.
 */
class TextObject(val text: String = "") : ShareObject()
