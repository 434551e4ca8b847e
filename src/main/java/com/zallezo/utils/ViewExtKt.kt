/*
 * Extension helpers for views: debounced clicks, clipboard copy, page-selection callbacks, pager
 * adapters built from fixed fragment lists, theme color lookup and an IME search hook. The
 * debounce state is one file-level timestamp shared by every view that uses setNoRepeatClick. A
 * tap on one view therefore blocks taps on all others within the window. getLastClickTime and
 * setLastClickTime read and overwrite that same timestamp.
 */
@file:JvmName("ViewExtKt")

package com.zallezo.utils

import android.content.ClipboardManager
import android.content.Context
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Zero means no click has been accepted yet; the value is shared by all views, not kept per view.
 */
private var lastClickTime: Long = 0

fun View.setNoRepeatClick(duration: Long = 400, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With the default 400: a click at 1000 passes and stores 1000, a click at 1300 is ignored
        // without updating the stamp, and a click at 1400 passes, so the window runs from the last
        // accepted click.
        if (lastClickTime == 0L || currentTime - lastClickTime >= duration) {
            lastClickTime = currentTime
            onClick(it)
        }
    }
}

fun copyToClipboard(context: Context, msg: String) {
    // Replaces the primary clip with the given plain text.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.text = msg
}

fun ViewPager.addPageSelectedListener(selected: (pos: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(posi: Int, posiOffset: Float, posiOffsetPixels: Int) {

        }

        // Only selection is forwarded; the scroll callbacks stay empty.
        override fun onPageSelected(posi: Int) {
            selected(posi)
        }
    })
}

// 获取当前的上次点击时间
fun getLastClickTime(): Long = lastClickTime

// 设置新的上次点击时间
fun setLastClickTime(newTime: Long) {
    // Setting 0 lets the next click pass whatever the duration.
    lastClickTime = newTime
}

// 便捷方法：一次性设置同类多个View
fun setNoRepeatClick(views: Array<View>, duration: Long = 400L, onClick: (View) -> Unit) {
    // All these views share the one timestamp, so they debounce as a single group.
    views.forEach { view -> view.setNoRepeatClick(duration) { onClick(it) } }
}
@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
    // Falls back to the fixed ARGB default when the attribute has no color value.
    val color = typedArray.getColor(0, 0xFFFAFAFA.toInt())
    // The TypedArray is recycled before returning because it is pooled by the framework.
    typedArray.recycle()
    return color
}

// Fragment StatePagerAdapter
fun ViewPager.setFragmentPagerAdapter(manager: FragmentManager, fragments: List<Fragment>): ViewPager {
    // With this behavior only the visible page's fragment is resumed, and the others stay at most
    // started.
    adapter = object : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        // Returning null saves no adapter state, so page fragments are not restored from saved
        // state.
        override fun saveState(): Parcelable? {
            return null
        }
    }
    return this
}
// Fragment FragmentStateAdapter
fun ViewPager2.setFragmentStateAdapter(fragment: Fragment, fragments: List<Fragment>): ViewPager2 {
    // Ties the adapter to the given fragment's lifecycle and child fragment manager; the list
    // supplies each page by index.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the list's own instance, so the list needs a distinct fragment at each
            // position.
            return fragments[position]
        }
    }
    return this
}
// OnImeSearchIconClick

fun EditText.setOnImeSearchClick(onClick:()->Unit) {
    setOnEditorActionListener { v, actionId, event ->
        handleEditorAction(onClick, v, actionId, event)
    }
}
private fun handleEditorAction(onClick:()->Unit,
                               v: TextView?,
                               actionId: Int,
                               event: KeyEvent?): Boolean {
    // Returning true consumes the search action, while any other action returns false and falls
    // through to default handling.
    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        onClick.invoke()
        true
    } else {
        false
    }
}
