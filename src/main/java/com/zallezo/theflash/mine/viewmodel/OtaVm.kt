/*
 * Keeps observable upgrade state for data binding. updateUpgradeInfo stores an UpgradeInfoBean and
 * turns its numeric upgradeStatus into an OtaUpdateStatus ordinal, while progress is held
 * separately and starts at 0.
 */
package com.zallezo.theflash.mine.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.zallezo.core.base.BaseViewModel
import com.zallezo.theflash.mine.util.OtaUpdateStatus

class OtaVm : BaseViewModel() {
    var upgradeStatus: ObservableInt = ObservableInt(OtaUpdateStatus.NO_UPDATE.ordinal)
    var upgradeProgress:ObservableInt
    var upgradeInfo: ObservableField<UpgradeInfoBean> = ObservableField(UpgradeInfoBean())

    init {
        upgradeProgress = ObservableInt(0);
    }

    fun updateUpgradeInfo(infoBean: UpgradeInfoBean) {
        upgradeInfo.set(infoBean)
        // Codes 0, 1 and 2 map to NO_UPDATE, NEED_UPDATE and UPDATEING. Any other code, such as 5,
        // falls back to NO_UPDATE.
        when (infoBean.upgradeStatus) {
            0 -> upgradeStatus.set(OtaUpdateStatus.NO_UPDATE.ordinal)
            1 -> upgradeStatus.set(OtaUpdateStatus.NEED_UPDATE.ordinal)
            2 -> upgradeStatus.set(OtaUpdateStatus.UPDATEING.ordinal)
            else -> upgradeStatus.set(OtaUpdateStatus.NO_UPDATE.ordinal)
        }
        // set only notifies when the value differs, so these calls make bound views refresh even
        // if the same bean or status arrives again.
        upgradeInfo.notifyChange()
        upgradeStatus.notifyChange()
    }
}
