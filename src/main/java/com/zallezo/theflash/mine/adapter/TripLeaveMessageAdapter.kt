/*
 * Renders a mixed leave-message list by registering four item providers and routing each entry to
 * one of them through its own itemType; currentId and listener are only passed through to the
 * providers.
 */
package com.zallezo.theflash.mine.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.mine.interf.RentChildMessageListener

class TripLeaveMessageAdapter(currentId: Int?, listener: RentChildMessageListener?) :
    BaseProviderMultiAdapter<ILeaveMessage>() {
    init {
        addItemProvider(ArticleDetailsAdapter(listener))
        addItemProvider(RentMessageCountAdapter())
        addItemProvider(RentMessageAdapter(currentId, listener))
        addItemProvider(RentMessageEmptyAdapter())
    }

    override fun getItemType(data: List<ILeaveMessage>, position: Int): Int {
        // The library picks the registered provider whose type matches this value.
        return data[position].itemType
    }
}
