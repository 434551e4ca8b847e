package com.zallezo.theflash.common.utils

import java.math.BigInteger
import java.security.MessageDigest

object Md5Utils {
    fun md5(str: String): String {
        val md5Str: String
        var bi: BigInteger? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            val input = str.toByteArray(charset = Charsets.UTF_8)
            md.update(input)
            val buff = md.digest()
            bi = BigInteger(1, buff)

        } catch (e: Exception) {
            e.stackTrace[0]
        }

        // toString(16) drops leading zeros, so the result is padded back to 32 characters. It is
        // empty if hashing failed.
        md5Str = bi?.toString(16)?.padStart(32, '0') ?: ""
        return md5Str
    }
}
