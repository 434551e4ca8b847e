/*
 * Runs an over-the-air firmware upgrade for one device, whose id arrives in the "DEVICE_ID"
 * argument set by newInstance. init creates an OTA instance for that id, requests its upgrade info
 * and registers a progress listener. The listener callbacks write upgrade info, status and
 * progress into OtaVm's observable fields, which the bound layout displays. The update button
 * starts the upgrade after the user confirms a dialog, and the retry button restarts it after a
 * failure. The OTA instance lives from init until onDestroyView, which destroys and clears it.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.ITuyaOta
import com.tuya.smart.sdk.bean.OTAErrorMessageBean
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.mine.util.OtaUpdateStatus
import com.zallezo.theflash.mine.viewmodel.OtaVm
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentOtaBinding
import com.zallezo.utils.LogUtils

class OtaFragment : SubsBaseVmFragment<PowerFragmentOtaBinding>() {

    companion object {

        /**
         * Builds the fragment with the device id stored under "DEVICE_ID", the only argument init
         * reads.
         */
        @JvmStatic
        fun newInstance(deviceId: String): OtaFragment {
            val fragment = OtaFragment()
            val arguments = Bundle()
            arguments.putString("DEVICE_ID", deviceId)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.power_fragment_ota

    private lateinit var vm: OtaVm

    private var deviceId: String? = null

    /**
     * Stays null when no device id was given; every call on it goes through ?., so the screen then
     * never starts or reports an upgrade.
     */
    private var iTuyaOta: ITuyaOta? = null

    override fun init(bundle: Bundle?) {
        arguments?.let { bundle ->
            deviceId = bundle.getString("DEVICE_ID")
        }
        initDataAndCheckOta()
    }

    override fun initView() {
        super.initView()
        initToolbar()
        binding.tvUpdate.setDebouncedClickListener {
            update()
        }
        binding.tvOtaAgain.setDebouncedClickListener {
            downloadOrInstall()
        }
    }

    private fun downloadOrInstall() {
        // Status is held as an OtaUpdateStatus ordinal and compared against ordinals; only the two
        // failure states restart the upgrade, and any other status makes the retry button do
        // nothing.
        val upgradeStatus = vm.upgradeStatus.get()
        if (upgradeStatus == OtaUpdateStatus.DOWNLOAD_FAIL.ordinal) {
            updateAgain()
        } else if (upgradeStatus == OtaUpdateStatus.UPDATE_FAIL.ordinal) {
            updateAgain()
        }
    }

    private fun initDataAndCheckOta() {
        // vm must already be assigned by initViewModel at this point, or the lateinit read throws.
        binding.vm = vm
        deviceId?.let {
            iTuyaOta = TuyaHomeSdk.newOTAInstance(it)
        }
        iTuyaOta?.getOtaInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>?) {
                // A null or empty list leaves the upgrade info unset.
                if (upgradeInfoBeans == null || upgradeInfoBeans.isEmpty()) {
                    return
                }
                for (upgradeInfoBean in upgradeInfoBeans) {
                    // Only the first entry whose type is 9 is stored; the loop stops there.
                    if (upgradeInfoBean.type == 9) {
                        vm.updateUpgradeInfo(upgradeInfoBean)
                        break
                    }
                }
            }

            // A failed info query leaves the view model untouched.
            override fun onFailure(code: String?, error: String?) {
            }
        })
        iTuyaOta?.setOtaListener(object : IOtaListener {
            override fun onProgress(otaType: Int, progress: Int) {
                LogUtils.log(TAG, "setOtaListener onProgress otaType:$otaType progress:$progress}")
                // Every progress tick also forces the status to updating, so the view follows an
                // upgrade whether it was started from the dialog or by a retry.
                vm.upgradeStatus.set(OtaUpdateStatus.UPDATEING.ordinal)
                vm.upgradeProgress.set(progress)
            }

            override fun onSuccess(otaType: Int) {
                LogUtils.log(TAG, "setOtaListener onSuccess otaType $otaType")
                val value = vm.upgradeInfo.get()
                // On success the stored info's current version becomes the new version.
                // notifyChange follows because ObservableField.set with the same object does not
                // notify observers.
                value?.currentVersion = value?.version
                vm.upgradeInfo.set(value)
                vm.upgradeInfo.notifyChange()
                vm.upgradeStatus.set(OtaUpdateStatus.UPDATE_CONPLETE.ordinal)
            }

            override fun onFailure(otaType: Int, code: String?, error: String?) {
                LogUtils.log(
                    TAG,
                    "setOtaListener onFailure otaType:$otaType code:$code error:$error"
                )
                vm.upgradeStatus.set(OtaUpdateStatus.UPDATE_FAIL.ordinal)
            }

            // Status changes are only logged and do not reach the view model.
            override fun onStatusChanged(otaStatus: Int, otaType: Int) {
                LogUtils.log(
                    TAG,
                    "setOtaListener onStatusChanged otaType:$otaType otaStatus:$otaStatus"
                )
            }

            override fun onFailureWithText(
                otaType: Int,
                code: String?,
                messageBean: OTAErrorMessageBean?
            ) {
                LogUtils.log(
                    TAG,
                    "setOtaListener onFailureWithText otaType:$otaType code:$code messageBean:$messageBean"
                )
                // The text-carrying failure maps to the same UPDATE_FAIL status as a plain
                // failure, which enables the retry path.
                vm.upgradeStatus.set(OtaUpdateStatus.UPDATE_FAIL.ordinal)
            }

            override fun onTimeout(otaType: Int) {
                LogUtils.log(TAG, "setOtaListener onTimeout otaType:$otaType")
                // A timeout is treated as a failure too, so the retry button can restart the
                // upgrade.
                vm.upgradeStatus.set(OtaUpdateStatus.UPDATE_FAIL.ordinal)
            }
        })
    }

    private fun initToolbar() {
        binding.apply {
            toolbar.setLeftIconResource(R.drawable.power_white_back)
            toolbar.setTitleRes(R.string.power_frag_ota_title)
            toolbar.setLeftIconClickListener { nav().navigateUp() }
        }
    }

    private fun updateAgain() {
        iTuyaOta?.startOta()
        // Unlike update, a retry resets progress to 0 and shows updating at once, without waiting
        // for the first progress callback.
        vm.upgradeProgress.set(0)
        vm.upgradeStatus.set(OtaUpdateStatus.UPDATEING.ordinal)
    }

    private fun update() {
        // The upgrade starts only when the dialog reports true; the shown status stays unchanged
        // until the listener's first callback arrives.
        ConfirmDialog(
            mContext, "升级过程将持续几分钟，\n升级时请务必保持设备不断电。",
        ) { checked ->
            if (checked) {
                iTuyaOta?.startOta()
            }
        }.setConfirmBackground(R.drawable.common_shape_rect_r22_ff8000)
            .setConfirmTextColorRes(R.color.color_ffffff)
            .show()

    }

    override fun initViewModel() {
        vm = getFragmentViewModel(OtaVm::class.java)
    }

    override fun onDestroyView() {
        // Destroys the OTA instance before the view goes away and clears the field, so later calls
        // through iTuyaOta do nothing.
        iTuyaOta?.onDestroy()
        iTuyaOta = null
        super.onDestroyView()
    }

}
