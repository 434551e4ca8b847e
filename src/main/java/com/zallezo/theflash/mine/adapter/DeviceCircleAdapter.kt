/*
 * Draws a row of dots, one per DeviceDotBean. A selected dot is 10 dp and any other dot 8 dp, and
 * its drawable comes from the open and selected flags.
 */
package com.zallezo.theflash.mine.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.DeviceDotBean
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.SizeUtils

class DeviceCircleAdapter : BaseQuickAdapter<DeviceDotBean, BaseViewHolder>(R.layout.power_adapter_device_circle) {

    override fun convert(holder: BaseViewHolder, item: DeviceDotBean) {

        val dot = holder.getView<ImageView>(R.id.ivDot)
        // The gap view is hidden after the last dot, so spacing appears only between dots.
        holder.setGone(R.id.viewGap,holder.adapterPosition == (itemCount - 1))

        val layoutParams = dot.layoutParams
        layoutParams.height = SizeUtils.dp2px(if (item.isSelect) 10f else 8f)
        layoutParams.width = SizeUtils.dp2px(if (item.isSelect) 10f else 8f)
        dot.layoutParams = layoutParams

        // Open and selected is checked first, then open alone, then selected alone; the plain
        // drawable is used when neither flag is set.
        holder.setImageResource(
            R.id.ivDot,
            if (item.isOpen && item.isSelect) R.drawable.power_shape_circle_gradient_ffab55_to_ff8000
            else if (item.isOpen) R.drawable.power_shape_circle_solid_66ff8000
            else if (item.isSelect) R.drawable.power_shape_circle_solid_99ffffff
            else R.drawable.power_shape_circle_solid_4dffffff
        )
    }
}
