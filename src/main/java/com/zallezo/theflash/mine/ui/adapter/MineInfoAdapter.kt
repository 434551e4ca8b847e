/*
 * Builds the profile list of avatar, nickname and signature rows from the user held in
 * AppLiveData.mineUserLiveData. Each bind reads that value fresh, so refreshing the list after the
 * live data changes updates every row. A row's title decides which views it fills and which views
 * it hides.
 */
package com.zallezo.theflash.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.util.UserInfoUtils

class MineInfoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_mine_info) {
    init {
        setNewInstance(mutableListOf("头像", "昵称", "个性签名"))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        val mineUserBean = AppLiveData.mineUserLiveData.value
        when (item) {
            "头像" -> {
                // With no current user, the default avatar shows.
                if (mineUserBean == null) {
                    holder.setImageResource(
                        R.id.iv_avatar,
                        R.drawable.common_icon_avatar_default
                    )
                } else {
                    mineUserBean?.apply {
                        // A non-empty localAvatar is loaded in place of avatar, then that same
                        // field is reset to null so later binds use avatar. When avatar is empty,
                        // the default image shows and localAvatar is left untouched.
                        if (!avatar.isNullOrEmpty()) {
                            Glide.with(context).load(
                                if(localAvatar.isNullOrEmpty()) {
                                    avatar
                                }else {
                                    localAvatar
                                }
                            ).into(holder.getView(R.id.iv_avatar))
                            localAvatar = null
                        } else {
                            holder.setImageResource(
                                R.id.iv_avatar,
                                R.drawable.common_icon_avatar_default
                            )
                        }
                    }
                }
            }

            "昵称" -> {
                holder.setText(R.id.tv_desc, UserInfoUtils.getDisplayName(mineUserBean))
            }

            "性别" -> {
                // Gender FEMALE shows 女 and any other non-empty value shows 男. A missing user or
                // an empty gender shows 请选择.
                val desc = if (mineUserBean != null) {
                    if (!mineUserBean.gender.isNullOrEmpty()) {
                        if (mineUserBean.gender == "FEMALE") "女" else "男"
                    } else "请选择"
                } else "请选择"
                holder.setText(R.id.tv_desc, desc)
            }

            "个性签名" -> {
                holder.setText(R.id.tv_desc, UserInfoUtils.getSignOrDefault(mineUserBean))
            }
        }

        // The avatar row shows only the image and the other rows show only the description text.
        // The signature row, last in the list, hides its divider.
        holder.setGone(R.id.iv_avatar, item != "头像")
        holder.setGone(R.id.tv_desc, item == "头像")
        holder.setGone(R.id.divider, item == "个性签名")
    }

    /**
     * Written by setLocalAvatar and kept until it is replaced or reset.
     */
    private var localAvatar: String? = null

    fun setLocalAvatar(localAvatar: String) {
        this.localAvatar = localAvatar
    }

}
