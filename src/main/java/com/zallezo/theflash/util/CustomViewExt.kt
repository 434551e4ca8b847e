/*
 * Extension helpers for the main screen: hiding the soft keyboard, styling the bottom navigation
 * bar, and filling a ViewPager2 with five fixed tab fragments. The two setup functions return
 * their receiver, so calls can be chained.
 */
package com.zallezo.theflash.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zallezo.lib.ui.navbutton.BottomNavigationViewEx
import com.zallezo.theflash.mine.ui.MineFragment
import com.zallezo.theflash.mine.ui.MineNewsFragment
import com.zallezo.theflash.mine.ui.PowerProductFragment
import com.zallezo.theflash.mine.ui.SmartDeviceFragment
import com.zallezo.theflash.mine.ui.TripLifeFragment

fun Activity?.hideKeyboard() {

    // Does nothing when the Activity is null or no view has focus; the window token comes from the
    // focused view.
    this ?: return
    this.currentFocus?.let {
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun BottomNavigationViewEx.setupBottomNavigation(navigationItemSelectedAction: (Int) -> Boolean): BottomNavigationViewEx {
    setTextVisibility(true)
    setIconVisibility(false)
    setActiveBold(true)
    setTextSize(12f)
    // The caller's Boolean becomes the listener's result, which tells the bar whether to show the
    // item as selected.
    this.setOnNavigationItemSelectedListener { item ->
        navigationItemSelectedAction(item.itemId)
    }
    return this
}


fun ViewPager2.setupFragmentPager(fragment: Fragment): ViewPager2 {
    // Swiping is disabled, so pages change only through code such as setting currentItem.
    isUserInputEnabled = false
    // A limit of 4 with 5 pages keeps every page alive, whichever page is selected.
    offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 5
        // Positions outside 0 to 4 fall back to MineFragment, the same as position 4.
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SmartDeviceFragment()
                1 -> TripLifeFragment()
                2 -> PowerProductFragment()
                3 -> MineNewsFragment()
                4 -> MineFragment()
                else -> MineFragment()
            }
        }
    }
    return this
}
