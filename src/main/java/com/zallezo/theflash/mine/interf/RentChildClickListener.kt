/*
 * Single callback that hands the host a clicked rent message, its reply adapter and a boolean
 * flag.
 */
package com.zallezo.theflash.mine.interf

import com.zallezo.theflash.mine.adapter.RentMessageReplayAdapter
import com.zallezo.theflash.mine.bean.RentMessage

interface RentChildClickListener {
    fun onRentChildClick(rentDetail: RentMessage, adapter: RentMessageReplayAdapter, flag: Boolean)
}
