package com.zallezo.theflash.mine.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming these fields. None has a default, so callers must pass all
 * eleven, null allowed.
 */
@Keep
@Parcelize
data class HomePopBean(
    var prizeName: String?,       //标题
    var prizePic: String?,        //历史记录图
    var prizeDescribe: String?,   //描述
    var prizeStatus: Int?,        //状态 0 未参加 1 已参加 2 未中奖
    var prizeContentPic: String?,        // 抽奖大弹窗奖品图
    var appPic: String?,        // 抽奖大弹窗背景图
    var h5Title: String?,        // 首页横幅标题图片
    var raffleH5: String?,       // 抽奖活动页地址
    var ruleH5: String?,         // 规则说明页地址
    var activityCode: String?,   // 活动code
    var titleColor: String?       // 描述 色值
) : Parcelable
