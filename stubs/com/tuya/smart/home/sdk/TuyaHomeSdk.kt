// Stand-in for the Tuya home SDK (com.tuya.smart.home.sdk.TuyaHomeSdk), not served, with a simulated cloud
// account and ONE simulated portable power station (product 7b6ehcwebpdlo3na) that keeps its data points:
// it advertises over BLE until it is paired into a home, pairs by BLE+Wi-Fi or EZ with a token of that home,
// then takes commands (publishDps, rename, removal), changes its readings (discharge power follows the AC/DC/USB outputs,
// standby and shipping turn the outputs off) and reports every change to the registered listeners. It has one
// firmware upgrade waiting. Callbacks come on the main thread, a moment later, as the SDK's do.
package com.tuya.smart.home.sdk

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.tuya.smart.android.ble.api.BluetoothStateChangedListener
import com.tuya.smart.android.ble.api.LeScanSetting
import com.tuya.smart.android.ble.api.ScanDeviceBean
import com.tuya.smart.android.ble.api.TyleScanCallback
import com.tuya.smart.android.ble.builder.BleConnectBuilder
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.IMultiModeActivatorListener
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.api.ITuyaOta
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.MultiModeActivatorBean

object TuyaHomeSdk {
    private val main = Handler(Looper.getMainLooper())
    private fun later(ms: Long = 300, work: () -> Unit) { main.postDelayed(work, ms) }

    /** The simulated station. */
    object Station {
        const val PRODUCT_ID = "7b6ehcwebpdlo3na"
        const val DEV_ID = "6c1e5bsimstation"
        const val UUID = "tysim0001"
        const val FIRMWARE = "1.0.0"
        const val NEW_FIRMWARE = "1.1.0"
        val bean = DeviceBean()
        var homeId = 0L
        /** The account's homes, by id. */
        val homes = LinkedHashMap<Long, String>()
        var firmware = FIRMWARE
        internal val listeners = LinkedHashMap<Any, IDevListener>()
        internal val connectListeners = LinkedHashMap<String, (String, String) -> Unit>()
        internal val tokens = HashMap<String, Long>()

        init { reset() }

        /** Back to its boxed state (or, with [pairedHome], paired into that home and online). */
        fun reset(pairedHome: Long = 0) {
            homeId = pairedHome
            homes.clear()
            if (pairedHome > 0) homes[pairedHome] = "我的家"
            firmware = FIRMWARE
            listeners.clear(); connectListeners.clear(); tokens.clear()
            bean.devId = DEV_ID; bean.productId = PRODUCT_ID; bean.uuid = UUID; bean.mac = "DC:23:4E:00:00:01"
            bean.name = "Power Station"; bean.iconUrl = null
            bean.isOnline = pairedHome > 0; bean.isLocalOnline = false
            bean.dps = hashMapOf("1" to 80, "2" to 0, "4" to 0, "101" to 0, "104" to 0, "110" to 0, "124" to false,
                "125" to false, "126" to false, "132" to 1800, "133" to 30, "154" to "Normal", "160" to true)
        }

        val paired get() = homeId > 0

        /** Applies commands as the station does and returns every data point that changed. */
        internal fun apply(command: Map<String, Any>): Map<String, Any> {
            // Where the SDK forwards commands to the device, this derives the readings at once:
            // with 154 at "Normal", turning on 124 and 125 makes 104 = 36 + 120 = 156, and "Ship"
            // or "Sleep" switches all three off, so 104 becomes 0. Keys that were sent are
            // returned even when their value did not change.
            val before = HashMap(bean.dps)
            bean.dps.putAll(command)
            when (bean.dps["154"]) {
                "Ship", "Sleep" -> listOf("124", "125", "126").forEach { bean.dps[it] = false }
            }
            val watts = mapOf("124" to 36, "125" to 120, "126" to 15)
            bean.dps["104"] = watts.filterKeys { bean.dps[it] == true }.values.sum()
            return bean.dps.filter { (k, v) -> before[k] != v || k in command }
        }

        internal fun notify(event: (IDevListener) -> Unit) = later { listeners.values.toList().forEach(event) }
    }

    /**
     * Both do nothing here, while the SDK's init starts it with the app's keys and setDebugMode
     * turns its logging on.
     */
    @JvmStatic fun init(app: Application) {}
    @JvmStatic fun setDebugMode(debug: Boolean) {}

    class DataInstance internal constructor() {
        fun getDeviceBean(devId: String?): DeviceBean? = Station.bean.takeIf { Station.paired && devId == Station.DEV_ID }
        fun getSchema(devId: String?): Map<String, SchemaBean>? = if (devId != Station.DEV_ID) null else mapOf(
            "132" to SchemaBean("132", """{"type":"enum","range":["1800","3600","7200","0"]}"""),
            "133" to SchemaBean("133", """{"type":"enum","range":["30","300","1800","0"]}"""))
    }

    private class Device(private val devId: String?) : ITuyaDevice {
        override fun publishDps(dps: String, callback: IResultCallback) {
            if (devId != Station.DEV_ID || !Station.paired) return later { callback.onError("11002", "device not found") }
            if (!Station.bean.isOnline) return later { callback.onError("11001", "设备离线") }
            @Suppress("UNCHECKED_CAST") val changed = Station.apply(JSON.parseObject(dps) as Map<String, Any>)
            later { callback.onSuccess() }
            Station.notify { it.onDpUpdate(devId, JSON.toJSONString(changed)) }
        }

        override fun registerDevListener(listener: IDevListener) { Station.listeners[this] = listener }
        override fun unRegisterDevListener() { Station.listeners.remove(this) }
        override fun onDestroy() = unRegisterDevListener()

        override fun removeDevice(callback: IResultCallback) {
            if (devId != Station.DEV_ID || !Station.paired) return later { callback.onError("11002", "device not found") }
            Station.notify { it.onRemoved(devId) }
            Station.homeId = 0; Station.bean.isOnline = false
            later { callback.onSuccess() }
        }

        override fun renameDevice(name: String, callback: IResultCallback) {
            if (devId != Station.DEV_ID || !Station.paired) return later { callback.onError("11002", "device not found") }
            Station.bean.name = name
            later { callback.onSuccess() }
            Station.notify { it.onDevInfoUpdate(devId) }
        }
    }

    class BleManager internal constructor() {
        fun registerDeviceConnectStatus(devId: String?, listener: (String, String) -> Unit) { Station.connectListeners[devId ?: ""] = listener }
        fun unregisterDevcieConnectStatus(devId: String?) { Station.connectListeners.remove(devId) }

        /**
         * Simulated link: CONNECTING after 0.3 s, then CONNECTED and online 1 s after the call,
         * and only for the station once it is paired.
         */
        fun connectBleDevice(builders: List<BleConnectBuilder>) = builders.filter { it.devId == Station.DEV_ID && Station.paired }.forEach {
            later { Station.connectListeners[Station.DEV_ID]?.invoke(Station.DEV_ID, "CONNECTING") }
            later(1000) {
                Station.bean.isLocalOnline = true
                Station.bean.isOnline = true
                Station.connectListeners[Station.DEV_ID]?.invoke(Station.DEV_ID, "CONNECTED")
                Station.listeners.values.toList().forEach { it.onStatusChanged(Station.DEV_ID, true) }
            }
        }

        fun disconnectBleDevice(builders: List<BleConnectBuilder>) = builders.filter { it.devId == Station.DEV_ID && Station.bean.isLocalOnline }.forEach {
            Station.bean.isLocalOnline = false
            later { Station.connectListeners[Station.DEV_ID]?.invoke(Station.DEV_ID, "CONNECT_BREAK") }
        }
    }

    class BleOperator internal constructor() {
        private var scan: Runnable? = null
        private var stop: Runnable? = null

        /** Reports the station while it is unpaired (1 s after the start), until the timeout or stopLeScan. */
        fun startLeScan(setting: LeScanSetting, callback: TyleScanCallback) {
            stopLeScan()
            scan = Runnable {
                if (!Station.paired) callback.onResult(ScanDeviceBean().apply {
                    id = Station.UUID; uuid = Station.UUID; name = "TY"; productId = Station.PRODUCT_ID
                    mac = Station.bean.mac ?: ""; address = mac; deviceType = 301
                })
            }.also { main.postDelayed(it, 1000) }
            stop = Runnable { stopLeScan() }.also { main.postDelayed(it, setting.timeout) }
        }

        fun stopLeScan() {
            scan?.let(main::removeCallbacks); stop?.let(main::removeCallbacks)
            scan = null; stop = null
        }

        /** Reports the adapter turning on or off, from the system's state broadcasts. */
        fun registerBluetoothStateListener(listener: BluetoothStateChangedListener) {
            Utils.getApp().registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_ON -> listener.onBluetoothStateChanged(true)
                    BluetoothAdapter.STATE_OFF -> listener.onBluetoothStateChanged(false)
                    else -> Unit
                }
            }, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
    }

    class ActivatorInstance internal constructor() {
        /**
         * Makes the token locally and records its home, where the SDK asks the cloud for one;
         * pairing looks the token up in that record to choose the home.
         */
        fun getActivatorToken(homeId: Long, callback: ITuyaActivatorGetToken) = later {
            if (homeId <= 0) callback.onFailure("1004", "home not found")
            else ("tk" + System.nanoTime().toString(36)).let { Station.tokens[it] = homeId; callback.onSuccess(it) }
        }

        /** EZ pairing: the station in pairing mode joins the Wi-Fi and the token's home. */
        fun newMultiActivator(builder: ActivatorBuilder): ITuyaActivator = object : ITuyaActivator {
            private var job: Runnable? = null
            override fun start() {
                // Answers 2 s after start whatever builder.timeOut says, where the SDK waits up to
                // that many seconds for the device.
                job = Runnable {
                    val home = Station.tokens[builder.token]
                    if (home == null || builder.ssid.isNullOrEmpty() || Station.paired) builder.listener?.onError("1006", "activator timeout")
                    else builder.listener?.onActiveSuccess(pair(home))
                }.also { main.postDelayed(it, 2000) }
            }
            override fun stop() { job?.let(main::removeCallbacks) }
            override fun onDestroy() = stop()
        }
    }

    class MultiModeActivator internal constructor() {
        /** BLE+Wi-Fi pairing of a scanned device. */
        fun startActivator(bean: MultiModeActivatorBean, listener: IMultiModeActivatorListener) {
            val job = Runnable {
                pending.remove(bean.uuid)
                val home = Station.tokens[bean.token]
                if (home == null || bean.uuid != Station.UUID || bean.ssid.isNullOrEmpty() || Station.paired) listener.onFailure(1, "activator fail", null)
                else listener.onSuccess(pair(home))
            }
            pending[bean.uuid] = job
            // As in EZ pairing, this answers after 2 s and ignores bean.timeout, which the SDK
            // uses as its wait limit.
            main.postDelayed(job, 2000)
        }

        /** Stops the pairing of the device with this uuid; its listener hears nothing more. */
        fun stopActivator(uuid: String?) { pending.remove(uuid)?.let(main::removeCallbacks) }
    }

    private val pending = HashMap<String?, Runnable>()

    class Activator internal constructor() {
        fun newMultiModeActivator() = MultiModeActivator()
    }

    private fun pair(home: Long): DeviceBean {
        Station.homeId = home
        Station.bean.isOnline = true
        return Station.bean
    }

    /** The account's homes: list them, create one. */
    class HomeManager internal constructor() {
        fun queryHomeList(callback: ITuyaGetHomeListCallback) = later { callback.onSuccess(Station.homes.keys.map { HomeBean(it, Station.homes[it]) }) }

        /**
         * lon, lat, geoName and rooms are ignored here, unlike the SDK, which saves them with the
         * home; the new id is the largest plus one, so homes 1 and 3 give 4.
         */
        fun createHome(name: String, lon: Double, lat: Double, geoName: String?, rooms: List<String>?, callback: ITuyaHomeResultCallback) = later {
            val id = (Station.homes.keys.maxOrNull() ?: 0L) + 1
            Station.homes[id] = name
            callback.onSuccess(HomeBean(id, name))
        }
    }

    /** One home: its details with the devices paired into it. */
    class Home internal constructor(private val homeId: Long) {
        fun getHomeDetail(callback: ITuyaHomeResultCallback) = later {
            if (homeId !in Station.homes) callback.onError("1004", "home not found")
            else callback.onSuccess(HomeBean(homeId, Station.homes[homeId], listOfNotNull(Station.bean.takeIf { Station.homeId == homeId })))
        }
    }

    /** The station's firmware: one upgrade waiting until it is installed. */
    private class Ota(private val devId: String) : ITuyaOta {
        private var listener: IOtaListener? = null
        override fun getOtaInfo(callback: IGetOtaInfoCallback) = later {
            if (devId != Station.DEV_ID || !Station.paired) callback.onFailure("11002", "device not found")
            else callback.onSuccess(listOf(UpgradeInfoBean().apply {
                type = 9; currentVersion = Station.firmware; version = Station.NEW_FIRMWARE
                upgradeStatus = if (Station.firmware == Station.NEW_FIRMWARE) 0 else 1
            }))
        }
        override fun setOtaListener(listener: IOtaListener) { this.listener = listener }
        override fun startOta() {
            if (!Station.bean.isOnline) return later { listener?.onFailure(9, "11001", "设备离线") }
            // Progress is simulated: 10, 20 … 100 every 200 ms, then success at 2.2 s, where the
            // SDK reports the device's real transfer.
            for (step in 1..10) later(step * 200L) { listener?.onProgress(9, step * 10) }
            later(2200) { Station.firmware = Station.NEW_FIRMWARE; listener?.onSuccess(9) }
        }
        override fun onDestroy() { listener = null }
    }

    private val data = DataInstance()
    private val bleManager = BleManager()
    private val bleOperator = BleOperator()
    private val activatorInstance = ActivatorInstance()
    private val activator = Activator()

    private val homeManager = HomeManager()

    @JvmStatic fun getHomeManagerInstance() = homeManager
    @JvmStatic fun newHomeInstance(homeId: Long) = Home(homeId)
    @JvmStatic fun getDataInstance() = data
    @JvmStatic fun newDeviceInstance(devId: String?): ITuyaDevice = Device(devId)
    @JvmStatic fun getBleManager() = bleManager
    @JvmStatic fun getBleOperator() = bleOperator
    @JvmStatic fun getActivatorInstance() = activatorInstance
    @JvmStatic fun getActivator() = activator
    @JvmStatic fun newOTAInstance(devId: String): ITuyaOta = Ota(devId)
}
