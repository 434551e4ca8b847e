/*
 * Parcelable comment record holding its nested replies; it reports a fixed list item type, checks
 * authorship against the current user, and fills in defaults on first access.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.common.utils.UserUtil
import kotlinx.parcelize.Parcelize

/**
 * @Description 留言
 */

@Keep
@Parcelize
data class RentMessage(
    var subComments: List<RentMessage>? = null, // 回复
    var id: Int?, //id
    var bizNo: String?, //bizNo
    var bizType: Int? = 0, //bizType
    var userId: String? = "",
    var username: String? = "", //用户名
    var avatar: String? = "", // 头像
    var content: String? = "", // 内容
    var commentType: Int? = 0, // 父留言
    var parentId: Int? = 0, // 父留言id
    var replyId: Int? = 0, // 被留言用户id
    var subNum: Int? = 0, // 子留言总数
    var createdTime: String? = "", // 留言时间
    var updatedTime: String? = "",
    var replyUsername: String? = "",
    var isPublisher: Boolean? = false,//是不是发布者
    var timeTip: String? = "",//时间提示
    var pageNo: Int = 0,//页码
    var totalPage: Int? = 0,

    ) : Parcelable, ILeaveMessage {
    /**
     * Constant, whatever the field values.
     */
    override val itemType: Int get() {
        return ILeaveMessage.typeFive
    }

    /**
     * True only when userId equals the current user's id string.
     */
    fun isOwner(): Boolean {
        return UserUtil.getUserIdString() == userId

    }

    fun pageNo():Int {
        // Zero counts as unset: the first call stores 1, so the field itself reads 1 afterwards.
        if (pageNo == 0) {
            pageNo = 1
        }
        return pageNo
    }

    fun subComments(): MutableList<RentMessage> {
        // A null list becomes a new list stored in the field, so callers add replies to the same
        // instance held in subComments.
        if (subComments == null) {
            subComments = mutableListOf()
        }
        return subComments as MutableList<RentMessage>
    }
}
