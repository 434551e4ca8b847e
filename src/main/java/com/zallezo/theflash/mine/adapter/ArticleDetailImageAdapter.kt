/*
 * Binds article images into a list, picking a portrait or landscape image view for each item from
 * its pixel size and loading its URL with Glide. The chosen view gets an aspect ratio of height
 * over width. It shows a loading placeholder with CENTER_INSIDE and switches to FIT_CENTER once
 * the load succeeds or fails. Touch events on each row go to one shared GestureDetector, which
 * exists only after initGestureDetector is called.
 */
package com.zallezo.theflash.mine.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zallezo.theflash.common.bean.ArticleDetailImages
import com.zallezo.theflash.mine.widget.AspectRatioImageView
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.SizeUtils

class ArticleDetailImageAdapter
    : BaseQuickAdapter<ArticleDetailImages, BaseViewHolder>(R.layout.power_item_article_detail_image) {

    // Shared by all rows; a later initGestureDetector call affects only rows bound after it,
    // because each row captures the detector at bind time.
    private var gestureDetector: GestureDetector? = null
    fun initGestureDetector(context: Context, listener: OnClickListener) {
        val gl = DoubleGestureListener(listener)
        gestureDetector = GestureDetector(context, gl)
    }

    @Override
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        hasEmptyView()
    }

    override fun convert(holder: BaseViewHolder, item: ArticleDetailImages) {
        // Portrait applies only when the image is taller than wide and no taller than
        // SizeUtils.dp2px(612f); any other image uses the landscape view.
        val isPortrait =
            item.imageHeight > item.imageWidth && item.imageHeight <= SizeUtils.dp2px(612f)
        // Both views exist in every row layout, and exactly one is made visible, so a recycled row
        // that changes orientation hides the other.
        val imagePortrait = holder.getView<AspectRatioImageView>(R.id.articleDetailImagePortrait)
        val imageLandscape = holder.getView<AspectRatioImageView>(R.id.articleDetailImageLandscape)
        // Example at density 2, where dp2px(612f) is 1224: a 500x1000 image is portrait, while
        // 500x1300 and 1000x500 use the landscape view.
        imagePortrait.visibility = if (isPortrait) View.VISIBLE else View.GONE
        imageLandscape.visibility = if (isPortrait) View.GONE else View.VISIBLE
        val imageView = if (isPortrait) imagePortrait else imageLandscape
        // CENTER_INSIDE applies while the placeholder shows; the listener below swaps to
        // FIT_CENTER when the request finishes.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Example: a 1200 wide by 600 tall image gives a ratio of 0.5.
        imageView.ratio = item.imageHeight / item.imageWidth.toFloat()

        Glide.with(holder.itemView.context).load(item.url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to show the error drawable on the view.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on the view itself.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return false
                }
            })
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.power_image_loading_anim)
                    .error(holder.itemView.resources.getDrawable(R.color.color_f0f0f0))
            )
            .into(imageView)

        // A clickable row consumes ACTION_DOWN when the detector does not, so the rest of the
        // gesture still reaches the touch listener.
        holder.itemView.isClickable = true
        // Without a detector no touch listener is set, so rows bound before initGestureDetector
        // have no gesture handling.
        gestureDetector?.let { detect ->
            holder.itemView.setOnTouchListener { _, e ->
                detect.onTouchEvent(e)
            }
        }

    }

    @Override
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        hasEmptyView()
    }

    @Override
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }
}
