package com.zallezo.lib.ui.navbutton

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Material's bottom bar with the switches the main screen sets on it: labels or icons shown or
 * not, a bold label on the selected item and one label size.
 */
class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    private val items get() = (menuView as ViewGroup).children

    fun setTextVisibility(visible: Boolean) {
        labelVisibilityMode = if (visible) LABEL_VISIBILITY_LABELED else LABEL_VISIBILITY_UNLABELED
    }

    fun setIconVisibility(visible: Boolean) {
        items.forEach { it.findViewById<View>(R.id.navigation_bar_item_icon_view)?.visibility = if (visible) VISIBLE else GONE }
    }

    fun setActiveBold(bold: Boolean) {
        items.forEach {
            it.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)?.typeface =
                if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    /** Size in sp, the same for the selected and the other labels. */
    fun setTextSize(size: Float) {
        items.forEach {
            it.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)?.textSize = size
            it.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)?.textSize = size
        }
    }
}
