/*
 * Single callback passing whether the rent time should be shown.
 */
package com.zallezo.theflash.mine.interf

interface OnRentTimeClickListener {
    fun onRentTimeClick(showTime: Boolean)
}
