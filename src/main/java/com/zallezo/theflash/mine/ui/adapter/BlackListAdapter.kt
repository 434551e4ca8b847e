/*
 * Binds each blocked-user entry to a row showing the name and avatar, with paging through the
 * load-more module. Taps on the remove button are reported through the base adapter's child-click
 * listener.
 */
package com.zallezo.theflash.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallezo.theflash.common.bean.BlackInfo
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.mine.R

class BlackListAdapter :
    BaseQuickAdapter<BlackInfo, BaseViewHolder>(R.layout.mine_item_rv_blacklist), LoadMoreModule {

    init {
        // Registers the remove button so its taps reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_remove)
    }

    override fun convert(holder: BaseViewHolder, item: BlackInfo) {
        holder.setText(R.id.tv_name, item.blackName)

        // The avatar URL goes through AvatarUtils.resolveAvatar with 0L as its second argument.
        // The default avatar shows while the image loads and when loading fails.
        Glide.with(holder.itemView.context)
            .load(AvatarUtils.resolveAvatar(item.blackUrl, 0L))
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.common_icon_avatar_default)
                    .error(R.drawable.common_icon_avatar_default)
            )
            .into(holder.itemView.findViewById(R.id.iv_avatar))
    }

}
