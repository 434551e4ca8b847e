/*
 * Spaces the device list's rows. Each row gets left, right and top space, and only the last
 * position also gets bottom space, so the gap between rows matches the gap at the ends. No space
 * is added for other adapters, or when an empty view shows without a header.
 */
package com.zallezo.theflash.mine.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DeviceListDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val space: Int =
        (context.resources.displayMetrics.scaledDensity * 16).toInt()//转换px

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter as? DeviceListAdapter ?: return
        if (adapter.hasEmptyView() && !adapter.hasHeaderLayout()) return
        outRect.left = space
        outRect.right = space
        outRect.top = space
        val count = adapter.itemCount
        val layoutManager = parent.layoutManager as? LinearLayoutManager
            ?: throw RuntimeException("只支持LinearLayoutManager")
        if (layoutManager.getPosition(view) == count - 1) {
            outRect.bottom = space
        }
    }
}
