package com.zallezo.theflash.login.util

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * Background of the one-click auth page: the colour at once, then the image [fileName] from the
 * folder kept under [pathKey], decoded on [executor], when there is one.
 */
class NativeBackgroundAdapter(
    private val cacheManage: CacheManage,
    private val executor: ExecutorService,
    private val activity: Activity,
    private val pathKey: String,
    private val fileName: String,
) {
    fun applyBackground(carrierName: String?, view: View, color: String) {
        view.setBackgroundColor(Color.parseColor(color))
        val file = File(cacheManage.get(pathKey) ?: return, fileName)
        executor.execute {
            val bitmap = BitmapFactory.decodeFile(file.path) ?: return@execute
            activity.runOnUiThread { view.background = BitmapDrawable(activity.resources, bitmap) }
        }
    }
}
