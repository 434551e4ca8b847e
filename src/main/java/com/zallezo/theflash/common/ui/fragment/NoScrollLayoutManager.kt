/*
 * Linear layout manager that turns off vertical scrolling for its RecyclerView.
 */
package com.zallezo.theflash.common.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
