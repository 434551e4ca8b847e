/*
 * Multi-type list of leave-message entries: each ILeaveMessage reports its own itemType, and the
 * provider registered for that type renders it. Providers share the optional current id and
 * child-message listener.
 */
package com.zallezo.theflash.mine.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.mine.interf.RentChildMessageListener

/**
 * Description: 租赁信息
 */
class RentLeaveMessageAdapter(
    currentId: Int?,
    listener: RentChildMessageListener?
) : BaseProviderMultiAdapter<ILeaveMessage>() {

    init {
        addItemProvider(RentMessageGroupAdapter(listener))
        addItemProvider(RentMessageHireAdapter(listener))
        addItemProvider(RentMessageLentAdapter(listener))
        addItemProvider(RentMessageCountAdapter())
        addItemProvider(RentMessageAdapter(currentId, listener))
        addItemProvider(RentMessageEmptyAdapter())
    }

    /**
     * The row type is read from the item itself, so it must match the type of one of the providers
     * registered above.
     */
    override fun getItemType(data: List<ILeaveMessage>, position: Int): Int {
        return data[position].itemType
    }
}
