/*
 * Binds the empty-state row of the multi-type message list: the host adapter sends items of view
 * type typeSeven here, and convert copies emptyMessage into tv_empty.
 */
package com.zallezo.theflash.mine.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.mine.bean.RentMessageEmpty
import com.zallezo.theflash.power.R

/**
 * 空view
 */
class RentMessageEmptyAdapter : BaseItemProvider<ILeaveMessage>() {
    private val messageType = ILeaveMessage.typeSeven

    // item view type of this provider
    override val itemViewType: Int get() {
        return messageType
    }

    // layout resource of this provider
    override val layoutId: Int get() {
        return R.layout.power_adapter_rent_message_empty
    }

    override fun convert(helper: BaseViewHolder, item: ILeaveMessage) {
        // Items of any other class are skipped, so the row keeps its inflated text.
        if (item is RentMessageEmpty) {
            helper.setText(R.id.tv_empty,item.emptyMessage)
        }
    }
}
