package com.zallezo.lib.share.data

/**
 * Program object for share.
 */
class ProgramObject(val webUrl: String, val userName: String, val path: String) : ShareObject()
