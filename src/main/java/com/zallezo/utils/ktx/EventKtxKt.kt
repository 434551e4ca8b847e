/*
 * Debounces clicks per view using shared ViewClickRecord state, and reports every click, dropped
 * or not, to the analytics helper.
 */
package com.zallezo.utils.ktx

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Sets a click listener that ignores repeated clicks on the same view within
 * [ViewClickRecord.CLICK_INTERVAL_MILLIS].
 */
fun View.setDebouncedClickListener(click: (View) -> Unit) = setOnClickListener {
  onDebouncedClick(click, it)
}

@SensorsDataInstrumented
private fun onDebouncedClick(click: (View) -> Unit, view: View) {
   val nowClickHash = view.hashCode()
   // A click on a view with a different hash always passes and restarts timing; for the same view,
   // a click 500 ms later is dropped and one 900 ms later passes.
   if (nowClickHash != ViewClickRecord.lastClickHash) {
     ViewClickRecord.lastClickHash = nowClickHash
     ViewClickRecord.lastClickTime = System.currentTimeMillis()
     click(view)
   } else {
     val now = System.currentTimeMillis()
     if (now - ViewClickRecord.lastClickTime > ViewClickRecord.CLICK_INTERVAL_MILLIS) {
       ViewClickRecord.lastClickTime = now
       click(view)
     }
   }
   SensorsDataAutoTrackHelper.trackViewOnClick(view)
}
