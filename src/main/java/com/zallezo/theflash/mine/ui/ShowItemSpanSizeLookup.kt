/*
 * Gives every grid item the full spanCount, so the grid shows one item per row.
 */
package com.zallezo.theflash.mine.ui

import androidx.recyclerview.widget.GridLayoutManager

internal class ShowItemSpanSizeLookup(
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return spanCount
    }
}
