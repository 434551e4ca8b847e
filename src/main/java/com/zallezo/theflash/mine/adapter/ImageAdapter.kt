/*
 * Feeds a banner with BannerBean images. Each page is an ImageView built in code that fills the
 * banner and is center-cropped. Glide loads data.image and shows the same placeholder banner both
 * while loading and after a failed load.
 */
package com.zallezo.theflash.mine.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.zallezo.theflash.mine.bean.BannerBean
import com.zallezo.theflash.power.R

class ImageAdapter(private var context: Context, data: MutableList<BannerBean>?) :
    BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder>(data) {

    /**
     * 适配数据绑定
     */
    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        // The image loads through the constructor's context. A failed or missing image looks the
        // same as one that has not loaded yet.
        Glide.with(context).load(data.image)
            .error(R.drawable.power_banner_place)
            .placeholder(R.drawable.power_banner_place)
            .into(holder.imageView)
    }

    /**
     * 创建Holder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // MATCH_PARENT in both directions makes each image fill its banner page. CENTER_CROP then
        // crops it to fill without stretching.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * Keeps the ImageView because it is the whole item view that onBindView loads into.
     */
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(
        imageView
    )

}
