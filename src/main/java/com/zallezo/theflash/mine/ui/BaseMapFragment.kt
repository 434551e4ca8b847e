/*
 * Hosts a map view and shows the user's live position on it, with the concrete fragment supplying
 * the view and the marker logic. init scales the location icon, and the lifecycle overrides pass
 * pause, resume and destroy to the map view, which is also paused while the fragment is hidden.
 * startLocation turns on the location layer, subscribes to the shared location LiveData and
 * applies a map style copied from assets into internal storage, while startLocationServices starts
 * the shared location service if it is not already running. Every received fix updates the stored
 * coordinates and the location layer. Only the first fix also configures the layer icon and calls
 * addUserMarker.
 */
package com.zallezo.theflash.mine.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.init.BaiduInitHelper
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.power.R
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.SizeUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

abstract class BaseMapFragment<T : ViewDataBinding> :
    SubsBaseVmFragment<T>() {
    /**
     * A null view turns every map call here into a no-op and makes onReceiveLocation ignore fixes.
     */
    abstract val mapView: TextureMapView?

    private val ZALLEZO_MAP_STYLE = "zallezo_map_config_CX.sty"

    /**
     * Latest coordinates and accuracy radius written by onReceiveLocation; they stay at zero until
     * the first visible fix.
     */
    var mCurrentLat = 0.0
    var mCurrentLon = 0.0
    var mCurrentAccracy = 0f
    var myLocationData: MyLocationData? = null
    /**
     * Heading sent with each MyLocationData; nothing in this class changes it from 0.
     */
    var mCurrentDirection = 0
    var mCurrentLocation: LatLng? = null
    var isUseCurrentLoc = true //是否自动定位
    /**
     * Cleared on the first accepted fix, so the one-time setup in onReceiveLocation runs once per
     * fragment instance.
     */
    var isFirstLoc = true
    /**
     * Built in init and read by addScanScope, so init must have run before the first fix arrives;
     * onDestroy recycles it.
     */
    private lateinit var bitmapLocation: BitmapDescriptor

    override fun init(savedInstanceState: Bundle?) {
        val resId = R.drawable.common_my_location
        // Renders the drawable 12dp wide, with its height following the drawable's aspect ratio.
        val reqImg = getReqWidthBitmap(
            requireContext(), resId,
            SizeUtils.dp2px(12f).toFloat()
        )
        bitmapLocation = BitmapDescriptorFactory.fromBitmap(reqImg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("onDestroy")
        mapView?.onDestroy()
        bitmapLocation.recycle()
        mapView?.map?.setMyLocationEnabled(false)
    }

    /**
     * Hiding through show/hide does not pause the fragment, so the map view is paused and resumed
     * here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.log("hidden $hidden")

        if (hidden) {
            mapView?.onPause()
        } else {
            mapView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.log("onPause")
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("onResume")
        mapView?.onResume()
    }

    fun startLocation() {
        val mBaiduMap = mapView?.map

        // 开启定位图层
        mBaiduMap?.isMyLocationEnabled = true
        mapView?.showZoomControls(false)
        mapView?.showScaleControl(false)
        mapView?.map?.changeLocationLayerOrder(true)
        val mUiSettings = mapView?.map?.uiSettings
        mUiSettings?.setRotateGesturesEnabled(false) //禁止旋转手势
        mUiSettings?.setOverlookingGesturesEnabled(false) //禁止俯视手势

        // The observer is tied to this fragment's lifecycle, and each call to startLocation
        // registers another one.
        AppLiveData.bdLocationLiveData.observe(this) { location ->
            LogUtils.logTag(TAG, "bdLocationLiveData $location")
            onReceiveLocation(location)
        }

        // The map view takes a file path rather than an asset, so the style is first copied to
        // internal storage.
        val customStyleFilePath = getCustomStyleFilePath(mContext, ZALLEZO_MAP_STYLE)
        mapView?.setMapCustomStylePath(customStyleFilePath)
        mapView?.setMapCustomStyleEnable(true)
    }

    /**
     * Reads the whole asset into a buffer sized from available(), replaces any earlier copy in
     * filesDir, writes the buffer out and returns that file's path; IO errors are only logged.
     */
    private fun getCustomStyleFilePath(context: Context, customStyleFileName: String): String {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var parentPath: String? = null
        try {
            inputStream = context.assets.open(customStyleFileName)
            val b = ByteArray(inputStream!!.available())
            inputStream!!.read(b)
            parentPath = context.filesDir.absolutePath
            val customStyleFile = File("$parentPath/$customStyleFileName")
            if (customStyleFile.exists()) {
                customStyleFile.delete()
            }
            customStyleFile.createNewFile()
            outputStream = FileOutputStream(customStyleFile)
            outputStream.write(b)
        } catch (e: IOException) {
            LogUtils.logError("CustomMapDemo", "Copy custom style file failed", e)
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                LogUtils.logError("CustomMapDemo", "Close stream failed", e)
            }
        }
        return "$parentPath/$customStyleFileName"
    }

    abstract fun addUserMarker(adCode: String?, latLng: LatLng)

    private fun onReceiveLocation(location: BDLocation?) {
        // Fixes that arrive while hidden are dropped, not queued, so the stored position stays at
        // the last fix seen while visible.
        if (isHidden) {
            LogUtils.log("onReceiveLocation hide return")
            return
        }
        // map view 销毁后不在处理新接收的位置
        if (location == null || mapView == null) {
            return
        }
        mCurrentLat = location.latitude
        LogUtils.log("onReceiveLocation--${location.latitude}--${location.longitude}")
        mCurrentLon = location.longitude
        mCurrentAccracy = location.radius

        // 此处设置开发者获取到的方向信息，顺时针0-360
        myLocationData = MyLocationData.Builder()
            .accuracy(location.radius)
            .direction(mCurrentDirection.toFloat()).latitude(location.latitude)
            .longitude(location.longitude).build()
        mapView?.map?.setMyLocationData(myLocationData)


        val latLng = LatLng(location.latitude, location.longitude)
        mCurrentLocation = latLng
        // The first fix installs the location icon configuration and passes the district code and
        // position to the subclass.
        if (isFirstLoc) {
            isFirstLoc = false
            addScanScope()
            if (location.locType == 62) {
                AppToast.show("当前定位服务不可用\n无法获取位置信息")
            }
            addUserMarker(location.adCode, latLng)
        }
    }

    /**
     * Reads only the resource's dimensions first and then draws the drawable stretched into a
     * bitmap of the requested width. For example, a 24x36 source with width 30 gives reqH = 30 *
     * 36 / 24 = 45, so the bitmap is 30x45.
     */
    fun getReqWidthBitmap(context: Context, @DrawableRes resId: Int, width: Float): Bitmap {
        val options = BitmapFactory.Options()
        //width 指设置希望宽度
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, options)
        options.inSampleSize = 1
        options.inJustDecodeBounds = false
        //获取到原始图片高度
        val originHeight = options.outHeight
        //获取到原始图片宽度
        val originWidth = options.outWidth
        // Only the ratio of the decoded size matters here, so density scaling applied during
        // decoding does not change the result.
        val reqH = width * originHeight / originWidth

        val drawable = ContextCompat.getDrawable(context, resId)
        val bitmap = Bitmap.createBitmap(
            width.toInt(), reqH.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        drawable!!.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * NORMAL mode keeps the camera from following the fix, direction is enabled, and the accuracy
     * circle's fill and stroke use the same color.
     */
    private fun addScanScope() {
        //设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        mapView?.map?.setMyLocationConfiguration(
            MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                bitmapLocation, 0x1A0ACCC3, 0x1A0ACCC3
            )
        )
    }

    /**
     * If the service is missing, nothing happens. If it is already running, the method returns
     * early, so repeated calls never restart it.
     */
    fun startLocationServices() {
        val locationService = BaiduInitHelper.locationService
        locationService?.run {
            isStarted().let {
                if (it) {
                    return
                }
            }
            locationService.start()
        }
    }
}
