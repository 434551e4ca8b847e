/*
 * Callback contract a host implements to react to taps inside rent message reply lists. Reply,
 * like, quote and expand events carry the message, the reply adapter and the list position, so the
 * host can update that list in place. The two article-like methods have empty defaults, so
 * implementers override them only where article like views exist.
 */
package com.zallezo.theflash.mine.interf

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zallezo.theflash.common.bean.ArticleDetailBean
import com.zallezo.theflash.mine.adapter.RentMessageReplayAdapter
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.bean.RentMessage

interface RentChildMessageListener {
    /**
     * 回复点击
     * @param message [RentMessage]
     */
    fun onReplyClick(message: RentMessage, adapter: RentMessageReplayAdapter, position: Int)

    /**
     * 点赞点击
     * @param message [RentMessage]
     * @param adapter [RentMessageReplayAdapter]
     */
    fun onMessageLikeClick(message: RentMessage, adapter: RentMessageReplayAdapter, position: Int, isAddedLike: Boolean)

    /**
     * 引用点击
     * @param message [RentMessage]
     * @param quote [RentMessage]
     */
    fun onMessageQuoteClick(message: RentMessage, quote: RentMessage, adapter: RentMessageReplayAdapter, position: Int, isAddedLike: Boolean)

    /**
     * 展开回复点击：加载下一页回复
     * @param message [RentMessage]
     */
    fun onExpandRepliesClick(message: RentMessage, adapter: RentMessageReplayAdapter, position: Int)

    /**
     * Unlike the other click callbacks, this one receives no adapter.
     */
    fun onGlobalPublishClick(message: RentGlobalPublish, position: Int)

    /**
     *  绑定点赞数与字体颜色
     */
    fun bindLikeViews(articleLikeContainer: LinearLayout,
                      articleLike: ImageView,
                      articleLikeNum: TextView, ) {}

    /**
     *  文章点赞点击
     */
    fun onArticleLikeClick(articleLike: ImageView,
                           articleLikeNum: TextView, data: ArticleDetailBean, isAddedLike: Boolean) {}
}
