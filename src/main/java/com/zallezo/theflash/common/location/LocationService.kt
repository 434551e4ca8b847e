/*
 * Wraps one Baidu LocationClient, created at construction and given a default option that is built
 * once and cached. It forwards start, stop, single requests, listener registration and option
 * changes to that client. start and stop run their isStarted check and the call that follows under
 * the same lock as the constructor, so concurrent start and stop calls on one instance do not
 * interleave. Every method tolerates a null client by doing nothing or returning false.
 */
package com.zallezo.theflash.common.location

import android.content.Context
import android.webkit.WebView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.zallezo.utils.SpUtil

class LocationService(context: Context?) {
    private val lock = Any()
    private var client: LocationClient? = null
    private var customOption: LocationClientOption? = null
    private var defaultOption: LocationClientOption? = null

    /**
     * The field is always null at this point, so a client is always created, and the default
     * option is set before any start can run.
     */
    init {
        synchronized(lock) {
            if (client == null) {
                client = LocationClient(context)
                client!!.setLocOption(getDefaultOption())
            }
        }
    }

    fun disableAssistant() {
        client?.disableAssistantLocation()
    }

    fun enableAssistant(view: WebView?) {
        client?.enableAssistantLocation(view)
    }

    fun getClient(): LocationClient? {
        return client
    }

    fun getDefaultOption(): LocationClientOption? {
        // Built on the first call and reused afterwards, so the stored GPS_UP_LOAD_FREQUENCY is
        // read only once per instance; later changes to it are not picked up.
        if (defaultOption == null) {
            defaultOption = LocationClientOption()
            defaultOption?.apply {
                setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                // Fixes are requested in the bd09ll coordinate system.
                setCoorType("bd09ll")
                // The interval between fixes comes from SpUtil; the elvis supplies 5000 when the
                // lookup itself returns null.
                setScanSpan(SpUtil.getIntWithDefault(
                    "GPS_UP_LOAD_FREQUENCY",
                    5000
                ) ?: 5000)
                setIsNeedAddress(true)
                setIsNeedLocationDescribe(true)
                setNeedDeviceDirect(true)
                setLocationNotify(true)
                setIgnoreKillProcess(true)
                setIsNeedLocationDescribe(true)
                setIsNeedLocationPoiList(false)
                SetIgnoreCacheException(false)
                setOpenGps(true)
                setIsNeedAltitude(false)
            }
        }
        return defaultOption
    }

    /**
     * Returns an empty option created on first use; it is not applied to the client until it is
     * passed to setCustomOption.
     */
    fun getCustomOption(): LocationClientOption? {
        if (customOption == null) {
            customOption = LocationClientOption()
        }
        return customOption
    }

    /**
     * 获取定位SDK版本号
     *
     * @return 当前定位SDK的版本号
     */
    fun getVersion(): String? {
        return client?.version
    }

    /**
     * 判断LocationClient是否正在运行
     *
     * @return true，表示LocationClient正在运行，false，表示LocationClient已经停止
     */
    fun isStarted(): Boolean {
        // Because == binds tighter than ?:, this reads as client?.isStarted ?: (false == true),
        // which gives false for a null client and the client's own flag otherwise.
        return client?.isStarted ?: false == true
    }

    /**
     * 注册定位监听函数
     *
     * @param listener 定位监听函数
     *
     * @return 是否注册成功
     */
    fun registerListener(listener: BDAbstractLocationListener?): Boolean {
        // True only means the listener was non-null; with a null client nothing is registered, but
        // true is still returned.
        var isSuccess = false
        if (listener != null) {
            client?.registerLocationListener(listener)
            isSuccess = true
        }
        return isSuccess
    }

    /**
     * 请求热点状态
     */
    fun requestHotSpot(): Boolean {
        // Same precedence as isStarted: returns the client's answer, or false when the client is
        // null.
        return client?.requestHotSpotState() ?: false == true
    }

    /**
     * 主动请求一次定位
     */
    fun requestLocation() {
        client?.requestLocation()
    }

    /**
     * 设置定位参数，正在定位时会先停止定位
     *
     * @param option
     */
    fun setCustomOption(option: LocationClientOption?): Boolean {
        var isSuccess = false
        if (option != null) {
            // A running client is stopped before the new option is applied and is not restarted
            // here, so start() must be called again to resume fixes.
            if (client?.isStarted ?: false) {
                client?.stop()
            }
            customOption = option
            client?.setLocOption(option)
            isSuccess = true
        }
        return isSuccess
    }

    /**
     * 启动定位
     */
    fun start() {
        synchronized(lock) {
            // Starts only when the client reports not started; a second start on a running client
            // does nothing.
            if ((client?.isStarted ?: false) == false) {
                client?.start()
            }
        }
    }

    /**
     * 停止定位。
     */
    fun stop() {
        synchronized(lock) {
            if (client?.isStarted ?: false == true) {
                client?.stop()
            }
        }
    }

    /**
     * 注销定位监听函数
     *
     * @param listener 定位监听函数
     */
    fun unregisterListener(listener: BDAbstractLocationListener?) {
        // A null listener is ignored.
        if (listener != null) {
            client?.unRegisterLocationListener(listener)
        }
    }


}
