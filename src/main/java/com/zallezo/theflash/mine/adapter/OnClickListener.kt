/*
 * Two callbacks, one for a primary click and one for a secondary click.
 */
package com.zallezo.theflash.mine.adapter

interface OnClickListener {
    fun onPrimaryClick()
    fun onSecondaryClick()
}
