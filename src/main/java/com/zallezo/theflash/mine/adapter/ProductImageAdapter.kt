/*
 * Shows one drawable resource per row from a list typed as Any.
 */
package com.zallezo.theflash.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.power.R

class ProductImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.power_adapter_product_image) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a Number holding a drawable resource id; any other type throws a
        // ClassCastException here.
        bindImage(holder, (item as Number).toInt())
    }

    fun bindImage(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_images, item)
    }
}
