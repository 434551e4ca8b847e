/*
 * Binds each ArticleBean into an article card: a cover image shaped by the item's own ratio, the
 * author avatar and name, the like count and state, the title and a play marker. Clicks on the
 * card, the like icon and the like count, and long clicks on the card, go out through the base
 * adapter's child click listeners registered in init. Every visual state that convert changes is
 * set in both directions, so a recycled holder carries nothing over from its previous item.
 */
package com.zallezo.theflash.mine.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zallezo.theflash.common.bean.ArticleBean
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.mine.util.formatLikeCount
import com.zallezo.theflash.mine.widget.AspectRatioImageView
import com.zallezo.theflash.power.R

class ArticleListAdapter :
    BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.power_item_article) {

    init {
        // Registers these ids so the base adapter forwards their clicks to the child click
        // listener; only the card layout also reports long clicks.
        addChildClickViewIds(R.id.articleLayout,R.id.articleLike,R.id.articleLikeNum)
        addChildLongClickViewIds(R.id.articleLayout)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        hasEmptyView()
    }

    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        val view = holder.getView<AspectRatioImageView>(R.id.articleImage)
        // Ratio is height over width; for example, a cover 600 high and 400 wide gives 1.5.
        view.ratio = item.bizShowHeight.toFloat() / item.bizShowWidth
        // FIT_XY stretches the placeholder over the whole view. It is reset on each bind because a
        // recycled view may still be on FIT_CENTER from its previous image.
        view.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(holder.itemView.context)
            .load(item.bizShow)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.power_article_placeholder)
                    .error(R.drawable.power_article_placeholder)
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on and show the error drawable as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Once the real image is ready it is shown with FIT_CENTER; returning false
                    // leaves Glide to put the resource into the view itself.
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                    return false
                }

            })
            .into(view)

        Glide.with(holder.itemView.context)
            .load(AvatarUtils.resolveAvatar(item.bizAuthorPic, item.bizAuthor))
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.power_article_placeholder)
                    .error(R.drawable.power_article_placeholder)
            )
            .into(holder.getView<ImageView>(R.id.articleAuthorAvatar))
        holder.setText(R.id.articleAuthorName, item.bizAuthorName)
        holder.setText(R.id.articleLikeNum,formatLikeCount(holder.itemView.context, item.bizLikes))
        holder.setText(R.id.articleTitle,item.bizTitle)
        // The play marker shows only for bizType 1.
        holder.getView<ImageView>(R.id.playerImage).setVisibility(if ((item.bizType)==1) View.VISIBLE else View.GONE)
        val holderView = holder.getView<ImageView>(R.id.articleAuthorAvatar)
        val holderView1 = holder.getView<TextView>(R.id.articleAuthorName)
        val likeView = holder.getView<ImageView>(R.id.articleLike)
        val likeTotal = holder.getView<TextView>(R.id.articleLikeNum)
        // Both branches set the selected state and count colour, so a recycled row never keeps the
        // previous item's like styling.
        if (item.bizLike) {
            likeView.isSelected = true
            likeTotal.setTextColor(holder.itemView.resources.getColor(R.color.power_color_e6ff2142))
        } else {
            likeView.isSelected = false
            likeTotal.setTextColor(holder.itemView.resources.getColor(R.color.color_999999))
        }
        // For bizBanner 2 the author avatar, name, like icon and count are all hidden; any other
        // value shows them again.
        if (item.bizBanner == 2) {
            holderView.visibility = View.GONE
            holderView1.visibility = View.GONE
            likeView.visibility = View.GONE
            likeTotal.visibility = View.GONE
        } else {
            holderView.visibility = View.VISIBLE
            holderView1.visibility = View.VISIBLE
            likeView.visibility = View.VISIBLE
            likeTotal.visibility = View.VISIBLE
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        hasEmptyView()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

}
