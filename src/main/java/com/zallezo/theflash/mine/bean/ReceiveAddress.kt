/*
 * Holds one delivery address as seven nullable, mutable strings; @Parcelize generates the
 * Parcelable code, so it can be passed in a Bundle or Intent.
 */
package com.zallezo.theflash.mine.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReceiveAddress(
    /*送达邮编*/
    var receiveCode: String?,
    /*送达姓名*/
    var receiveName: String?,
    /*送达手机号*/
    var receiveMobile: String?,
    /*送达省份*/
    var receiveProvince: String?,
    /*送达城市*/
    var receiveCity: String?,
    /*送达区县*/
    var receiveArea: String?,
    /*送达详细地址*/
    var receiveDetail: String?,
) : Parcelable
