/*
 * Adds a click listener that drops repeat clicks on the same view within the interval kept in
 * ViewClickRecord, and reports every click to Sensors Data.
 */
package com.zallezo.theflash.mine.widget

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * View 设置防抖点击监听
 */
fun View.setDebouncedClickListener(click: (view: View) -> Unit){
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val hashCode = it.hashCode()
        // ViewClickRecord holds one view hash shared by all views, so a click on a different view
        // always runs and becomes the new record.
        if (hashCode != ViewClickRecord.getClickCount()) {
            ViewClickRecord.setClickCount(hashCode)
            ViewClickRecord.setLastClickTime(currentTime)
            click.invoke(it)
        } else {
            if (currentTime - ViewClickRecord.getLastClickTime() > ViewClickRecord.getClickInterval()) {
                ViewClickRecord.setLastClickTime(currentTime)
                click.invoke(it)
            }
        }

        // The click is tracked even when it was dropped as a repeat.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
