/*
 * Pairs a scanned BLE device with its product config info. Equality and hashing look only at the
 * scanned device's id, so two beans with the same id are equal even when their product info
 * differs.
 */
package com.zallezo.theflash.mine.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tuya.smart.android.ble.api.ScanDeviceBean
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean

@Keep
data class ScanBleBean(
    var scanDeviceBean: ScanDeviceBean? = null,
    var configProductInfoBean: ConfigProductInfoBean? = null
) : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other is ScanBleBean) {
            // Null-safe on both sides: two beans that both lack a scanDeviceBean or an id are
            // equal, because null == null.
            if (scanDeviceBean?.id == other.scanDeviceBean?.id) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Agrees with equals: the same id gives the same hash, and a missing bean or id hashes to
        // 0.
        return scanDeviceBean?.id?.hashCode() ?: 0
    }


    companion object CREATOR : Parcelable.Creator<ScanBleBean> {
        override fun createFromParcel(parcel: Parcel): ScanBleBean {
            return ScanBleBean(parcel)
        }

        override fun newArray(size: Int): Array<ScanBleBean?> {
            return arrayOfNulls(size)
        }
    }

}
