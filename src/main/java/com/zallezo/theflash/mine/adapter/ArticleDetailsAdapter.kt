/*
 * Fills one article-detail row in a multi-type list. Items of the article type come here, but only
 * an ArticleDetailBean gets filled in; any other item leaves the views as they were. convert sets
 * the texts, loads the author avatar, builds an image pager with a dot indicator, sizes the pager
 * from the first image's proportions and shows or hides the goods section. Like handling goes to
 * the optional listener, which first gets the like views and later the pager's click callbacks.
 */
package com.zallezo.theflash.mine.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallezo.core.base.BaseApp
import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView
import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.mine.interf.RentChildMessageListener
import com.zallezo.theflash.mine.util.formatLikeCount
import com.zallezo.theflash.mine.widget.GoodsViewBinding
import com.zallezo.theflash.mine.widget.ImageIndicatorView
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.SizeUtils

class ArticleDetailsAdapter(
    private val listener: RentChildMessageListener?
) : BaseItemProvider<ILeaveMessage>() {
    /**
     * Created on first use and then shared by every row this provider binds.
     */
    private val goodsViewBinding by lazy { GoodsViewBinding() }

    // item view type handled by this provider
    override val itemViewType: Int get() {
        return ILeaveMessage.ARTICLE
    }

    // layout resource of this provider
    override val layoutId: Int get() {
        return R.layout.power_adapter_article_details
    }

    override fun convert(holder: BaseViewHolder, item: ILeaveMessage) {
        if (item is ArticleDetailBean) {
            holder.setText(R.id.articleTitle, item.bizTitle)
            // Keeps the five characters at indexes 5 to 9 of the creation time, so that string
            // must be at least 10 characters long.
            holder.setText(R.id.articleDate, item.createdTime.substring(5, 10))
            holder.setText(
                R.id.articleLikeNum,
                formatLikeCount(BaseApp.getContext(), item.bizLikes)
            )
            holder.setText(R.id.articleAuthorName, item.bizAuthorName)
            // Removes the literal "<br/>" markers from the content rather than turning them into
            // line breaks.
            holder.setText(R.id.articleContent, item.bizContent.replace("<br/>", ""))
            val indicatorView = holder.getView<ImageIndicatorView>(R.id.indicatorView)
            val likeContainer = holder.getView<LinearLayout>(R.id.articleLikeContainer)
            val likeView = holder.getView<ImageView>(R.id.articleLike)
            val likeCountView = holder.getView<TextView>(R.id.articleLikeNum)
            val authorAvatar = holder.getView<StrokeCircleImageView>(R.id.articleAuthorAvatar)
            val imageVP = holder.getView<ViewPager2>(R.id.imgViewpager)
            val goodContainer = holder.getView<View>(R.id.goods_shop_container)
            // Gives the listener this row's like container, icon and count views; the pager
            // callbacks below pass the same icon and count views on with each click.
            listener?.bindLikeViews(likeContainer, likeView, likeCountView)
            Glide.with(context)
                .load(AvatarUtils.resolveAvatar(item.bizAuthorPic, item.bizAuthor))
                .apply(RequestOptions().placeholder(R.drawable.power_article_placeholder).error(R.drawable.power_article_placeholder))
                .into(authorAvatar)

            imageVP.isUserInputEnabled = true
            imageVP.offscreenPageLimit = 3
            // A new image adapter is made on every bind, filled with this article's urls and given
            // callbacks tied to this row's like views.
            val articleDetailImageAdapter = ArticleDetailImageAdapter().also {
                imageVP.adapter = it
                it.addData(item.urls)
                it.initGestureDetector(
                    imageVP.context,
                    object : OnClickListener {
                        override fun onPrimaryClick() {
                            // The primary callback asks for a like only while the icon is not yet
                            // selected, passing false; the secondary callback always forwards,
                            // passing true.
                            if (!likeView.isSelected) {
                                listener?.onArticleLikeClick(likeView, likeCountView, item,false)
                            }
                        }

                        override fun onSecondaryClick() {
                            listener?.onArticleLikeClick(likeView, likeCountView, item,true)
                        }
                    }
                )
            }
            indicatorView.setIndicatorColors(
                indicatorView.resources.getColor(R.color.color_66ffffff),
                indicatorView.resources.getColor(R.color.white)
            )
            indicatorView.setIndicatorWidth(SizeUtils.dp2px(6f))
            indicatorView.setIndicatorHeight(SizeUtils.dp2px(6f))
            indicatorView.setIndicatorGap(SizeUtils.dp2px(6f))
            indicatorView.setSlideMode(3)
            indicatorView.setIndicatorStyle(0)
            indicatorView.setupWithViewPager(imageVP)
            // The dots show only with two or more images; with zero or one they are INVISIBLE and
            // so still take up their space.
            indicatorView.visibility =
                if ((item.urls.isEmpty()) || (item.urls.size) == 1) View.INVISIBLE else View.VISIBLE
            // Only the liked case is styled here: the icon becomes selected and the count takes
            // the highlight colour.
            if (item.bizLike) {
                likeView.isSelected = true
                likeCountView.setTextColor(context.getColor(R.color.power_color_e6ff2142))
            }
            if (item.urls.isNotEmpty()) {
                val imageDatas = item.urls
                if (imageDatas != null) {
                    // Pager height is the first image's height-to-width ratio times the screen
                    // width, clamped to 280–612 dp. Example: a 1000-high, 500-wide image on a 1080
                    // px wide screen gives 2160 px; at density 3 the bounds are 840 and 1836 px,
                    // so the pager is 1836 px tall. The context must be an Activity for this cast.
                    val metric = DisplayMetrics()
                    (context as Activity).windowManager.defaultDisplay.getMetrics(metric)
                    val dei: Int = imageDatas[0].imageHeight
                    val ded: Int = imageDatas[0].imageWidth
                    val height = (dei.toFloat() / ded * metric.widthPixels).toInt()
                    imageVP.layoutParams.height = maxOf(SizeUtils.dp2px(280f), minOf(height, SizeUtils.dp2px(612f)))
                }
            }
            // The goods section is shown and bound only when goodsInfo is present; otherwise it is
            // set to GONE and takes no space.
            item.goodsInfo?.let {
                goodContainer.visibility = View.VISIBLE
                goodsViewBinding.bind(goodContainer, item)
            } ?: kotlin.run {
                goodContainer.visibility = View.GONE
            }
        }
    }

}
