/*
 * Reads a text file from the app's assets into one string, using the caller's Context to reach the
 * AssetManager.
 */
package com.zallezo.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsUtil {

    fun readAsset(fileName: String?, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            // 打开 assets 中的文件流
            val assetManager = context.assets
            val inputStream = assetManager.open(fileName!!)
            val isr = InputStreamReader(inputStream)
            val br = BufferedReader(isr)
            br.use {
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    // readLine drops line terminators and none are added back, so a file holding
                    // "a\nb" comes back as "ab".
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
        }
        // On IOException the text read so far is returned, or an empty string if opening failed; a
        // null fileName throws NullPointerException, which is not caught.
        val result: String = stringBuilder.toString()
        return result
    }
}
