/*
 * Binds the count row of a multi-type message list: the host adapter picks this provider for items
 * of view type typeSix and calls convert, which writes the item's message count and a suffix into
 * tv_message_count.
 */
package com.zallezo.theflash.mine.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.mine.bean.RentMessageCount
import com.zallezo.theflash.power.R

/**
 * 分组
 */
class RentMessageCountAdapter : BaseItemProvider<ILeaveMessage>() {
    private val messageType = ILeaveMessage.typeSix

    // item view type of this provider
    override val itemViewType: Int get() {
        return messageType
    }

    // layout resource of this provider
    override val layoutId: Int get() {
        return R.layout.power_adapter_rent_message_count
    }

    override fun convert(helper: BaseViewHolder, item: ILeaveMessage) {
        // A null messageCount prints as 0. msgType 1 picks the first suffix, and every other
        // value, null included, picks the second.
        if (item is RentMessageCount) {
            helper.setText(
                R.id.tv_message_count,
                "共 ${item.messageCount ?: 0} 条" + if (item.msgType == 1) "评论" else "留言"
            )
        }
    }
}
