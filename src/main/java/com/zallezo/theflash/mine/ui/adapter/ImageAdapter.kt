/*
 * Feeds banner items to the Banner library. It creates one full-size, center-cropped ImageView per
 * page and shows each item's drawable resource in it.
 */
package com.zallezo.theflash.mine.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zallezo.theflash.mine.data.bean.BannerBean

class ImageAdapter(private var context: Context, dataList: List<BannerBean>?) :
    BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder>(dataList) {

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        // A null resId becomes 0, which leaves the ImageView with no drawable.
        holder.imageView.setImageResource(data.resId ?: 0)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * Keeps the page's ImageView so onBindView can set the image without a view lookup.
     */
    class BannerViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var imageView: ImageView

        init {
            this.imageView = imageView
        }
    }
}
