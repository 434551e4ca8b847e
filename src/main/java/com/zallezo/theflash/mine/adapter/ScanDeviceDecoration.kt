/*
 * Adds item spacing to RecyclerViews and picks the layout by the attached adapter's type. Scan
 * results get a padded single column, manual-add devices a two-column split, and found devices top
 * gaps. Sizes come from scaledDensity, so they grow with the user's font scale.
 */
package com.zallezo.theflash.mine.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScanDeviceDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * 16 scaled units, e.g. 48px when scaledDensity is 3; the first found-device item gets 24
     * units, which is 72px.
     */
    private val spacing = (16 * context.resources.displayMetrics.scaledDensity).toInt()
    private val firstItemTopSpacing = (24 * context.resources.displayMetrics.scaledDensity).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter
        if (adapter is ScanDeviceListAdapter) {
            // left right bottom
            outRect.right = spacing
            outRect.left = spacing

            val itemCount = adapter.itemCount
            val position: Int? =
                (parent.layoutManager as? LinearLayoutManager)?.getPosition(view)
            // 非最后一项添加底部间距
            if (position == null || position != itemCount - 1) {
                outRect.bottom = spacing
            }
        }
        if (adapter is ManualAddDeviceListAdapter) {
            val itemCount = adapter.itemCount
            val position: Int? =
                (parent.layoutManager as? LinearLayoutManager)?.getPosition(view)

            // Even positions, and a null position, get the full gap on the left and half on the
            // right; odd positions get the reverse. The two halves meet as one full gap between
            // columns: at 48px, 48/24 then 24/48.
            if ((position?.rem(2) ?: 0) == 0) {
                outRect.left = spacing
                outRect.right = spacing / 2
            } else {

                outRect.left = spacing / 2
                outRect.right = spacing
            }
            outRect.bottom = spacing
        }
        if (adapter is DeviceFindAdapter) {
            val position: Int? =
                (parent.layoutManager as? LinearLayoutManager)?.getPosition(view)
            outRect.right = spacing
            outRect.left = spacing
            // Only position 0 gets the larger top gap.
            if (position == null || position != 0) {
                outRect.top = spacing
            } else {
                outRect.top = firstItemTopSpacing
            }
        }
    }
}
