/*
 * Shows a fixed list of four agreement and privacy entries, each with its title, a selector
 * background and a matching icon.
 */
package com.zallezo.theflash.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.R

class MineAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_mine) {
    init {
        // The list is built once here. convert picks the icon by comparing the title text, so a
        // renamed entry must change in both places.
        setNewInstance(mutableListOf("服务协议", "个人信息收集清单", "个人信息共享清单", "隐私"))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        holder.setBackgroundResource(
            R.id.content_layout,
            R.drawable.item_settings_selector
        )
        // A title that matches no branch keeps whatever icon the recycled view last held.
        when (item) {
            "隐私" -> {
                holder.setImageResource(R.id.iv_logo, R.drawable.mine_icon_privacy)
            }

            "个人信息共享清单" -> {
                holder.setImageResource(R.id.iv_logo, R.drawable.mine_icon_share_protocol)
            }

            "个人信息收集清单" -> {
                holder.setImageResource(R.id.iv_logo, R.drawable.mine_icon_collect_protocol)
            }

            "服务协议" -> {
                holder.setImageResource(R.id.iv_logo, R.drawable.mine_icon_service_protocol)
            }

        }
    }
}
