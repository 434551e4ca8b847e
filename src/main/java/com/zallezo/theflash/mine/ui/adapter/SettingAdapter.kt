/*
 * Binds each setting entry to a row with a title, a description and an optional right arrow.
 */
package com.zallezo.theflash.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.SettingBean

class SettingAdapter : BaseQuickAdapter<SettingBean, BaseViewHolder>(R.layout.mine_item_rv_setting) {

    override fun convert(holder: BaseViewHolder, item: SettingBean) {
        holder.setText(R.id.tv_title, item.settingName)
        // The arrow is hidden only when isShowArrow is exactly false; a null value leaves it
        // visible.
        holder.setGone(R.id.iv_right_arrow, item.isShowArrow == false)
        holder.setText(R.id.tv_desc, item.settingDesc)
    }
}
