/*
 * Converts destination coordinates between the BD09 and GCJ02 systems, and from WGS84 to GCJ02,
 * then launches a third-party map app for driving directions. navigateTo is the entry point. It
 * parses a LocationData's string lat and lng, converts them to the system the chosen app expects,
 * and passes them as strings to one app-specific navigate method. That method builds the app's URI
 * scheme and starts an activity. getInstalledMapApps supplies the package names that navigateTo's
 * type is matched against, and launch failures end in an AppToast message rather than an
 * exception.
 */
package com.zallezo.theflash.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.zallezo.theflash.common.bean.LocationData
import com.zallezo.toast.AppToast
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapUtils {
    /**
     * 启动第三方应用
     */
    private fun openGeoApp(context: Context, query: String) {
        try {
            // The geo URI carries 0,0 as its coordinates, so the receiving app resolves the place
            // from the query text alone.
            val intent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=$query")
            )
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException means no installed app handles the URI. Any other
            // exception gets the generic error toast instead.
            AppToast.show("没有找到导航软件,请先安装")
        } catch (e: Exception) {
            AppToast.show("导航发生错误")
        }
    }

    companion object {
        /**
         * Compared with LocationData.latLngType in navigateTo to decide whether a conversion is
         * needed. Any other value, including null, is treated as already matching the target app's
         * system.
         */
        const val COORD_GCJ02 = "GCJ02" // 高德地图坐标系
        const val COORD_BD09 = "BD09" // 百度地图坐标系

        // 定义腾讯的包名常量
        const val PKG_TENCENT_MAP = "com.tencent.map"

        // 百度的包名常量
        const val PKG_BAIDU_MAP = "com.baidu.BaiduMap"

        // 高德的包名常量
        const val PKG_AUTONAVI_MAP = "com.autonavi.minimap"

        // 谷歌的包名常量
        const val PKG_GOOGLE_MAPS = "com.google.android.apps.maps"

        // π
        const val X_PI = Math.PI * 3000.0 / 180.0
        /**
         * This literal rounds to the same Double as Math.PI.
         */
        const val PI = 3.1415926535897932384626

        // 长半轴
        const val EARTH_RADIUS = 6378245.0

        // 第一偏心率的平方
        const val ECCENTRICITY_SQUARED = 0.00669342162296594323

        // 纬度偏移量
        private fun transformLat(y: Double, x: Double): Double {
            // y is the latitude offset and x the longitude offset passed in by the WGS84
            // conversions. The caller scales the returned raw value to degrees.
            var ret: Double =
                -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
            // Each added line is a pair of sine terms with a growing period, and every pair's sum
            // is scaled by 2/3 before it is added.
            ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
            ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
            ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
            return ret
        }

        // 经度偏移量
        private fun transformLng(y: Double, x: Double): Double {
            // Same structure as transformLat with different coefficients, except that its second
            // and third sine lines use x where transformLat uses y.
            var ret: Double = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
            ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
            ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
            ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
            return ret
        }

        /**
         * bd09 -> gcj02
         *
         * @param lat 返回gcj02lat
         * @param lng 返回gcj02lng
         */
        fun bd09ToGcj02(lat: Double, lng: Double): DoubleArray {
            // The fixed offsets are removed first. gcj02ToBd09 adds back the same 0.0065 and 0.006
            // after its rotation.
            val x: Double = lng - 0.0065
            val y: Double = lat - 0.006
            // Converts to polar form and perturbs the radius and angle with small terms driven by
            // the other coordinate. gcj02ToBd09 applies terms of opposite sign to unshifted
            // inputs, so a round trip lands close to the start but not exactly on it.
            val z: Double = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
            val theta: Double = atan2(y, x) - 0.000003 * cos(x * X_PI)
            val gcjLng: Double = z * cos(theta)
            val gcjLat: Double = z * sin(theta)
            // The order is [lat, lng], matching what navigateTo reads from latLng[0] and
            // latLng[1].
            return doubleArrayOf(gcjLat, gcjLng)
        }

        /**
         * gcj02 转 bd09
         */
        fun gcj02ToBd09(lat: Double, lng: Double): DoubleArray {
            // Unlike bd09ToGcj02, no offset is removed before the polar step; the offsets are
            // added only at the end.
            val z: Double = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
            val theta: Double = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
            val bdLng: Double = z * cos(theta) + 0.0065
            val bdLat: Double = z * sin(theta) + 0.006
            return doubleArrayOf(bdLat, bdLng)
        }

        /**
         * wgs84 转 gcj02, 就是国测局加密坐标转化
         */
        fun transformWgs84ToGcj02(lat: Double, lng: Double): DoubleArray {
            // Both raw offsets come from the same shifted pair (lat - 35, lng - 105), with the
            // latitude offset always passed first.
            var dLat: Double = transformLat(lat - 35.0, lng - 105.0)
            var dLng: Double = transformLng(lat - 35.0, lng - 105.0)
            val radLat: Double = lat / 180.0 * PI
            // magic is 1 − e²·sin²(lat). Example: at lat 0, magic and sqrtMagic are both 1, so
            // dLat becomes dLat·180 / (EARTH_RADIUS·(1−e²)·PI) and dLng becomes dLng·180 /
            // (EARTH_RADIUS·PI).
            var magic: Double = sin(radLat)
            magic = 1 - ECCENTRICITY_SQUARED * magic * magic
            val sqrtMagic: Double = sqrt(magic)
            dLat = dLat * 180.0 / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI)
            // cos(radLat) is zero at ±90°, which makes this denominator zero there.
            dLng = dLng * 180.0 / (EARTH_RADIUS / sqrtMagic * cos(radLat) * PI)
            val mgLat: Double = lat + dLat
            val mgLng: Double = lng + dLng
            // The result is the input point plus the computed shifts, in [lat, lng] order.
            // navigateTo does not call this method.
            return doubleArrayOf(mgLat, mgLng)
        }

        /**
         * wgs84 转 gcj02
         */
        fun wgs84ToGcj02Alt(lat: Double, lng: Double): DoubleArray{
            // Uses the same steps and constants as transformWgs84ToGcj02, so equal inputs give
            // equal results.
            var dLat: Double = transformLat(lat - 35.0, lng - 105.0)
            var dLng: Double = transformLng(lat - 35.0, lng - 105.0)
            val radLat: Double = lat / 180.0 * PI
            var magic: Double = sin(radLat)
            magic = 1 - ECCENTRICITY_SQUARED * magic * magic
            val sqrtMagic: Double = sqrt(magic)
            dLat = dLat * 180.0 / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI)
            dLng = dLng * 180.0 / (EARTH_RADIUS / sqrtMagic * cos(radLat) * PI)
            val mgLat: Double = lat + dLat
            val mgLng: Double = lng + dLng
            return doubleArrayOf(mgLat, mgLng)
        }

        /**
         * 获取已安装的地图应用（string）
         */
        fun getInstalledMapApps(): LinkedHashMap<String, String> {
            // LinkedHashMap keeps the insertion order Tencent, Baidu, Amap, Google. Keys are
            // display labels and values are the package names navigateTo accepts as type; 5 is
            // only the initial capacity.
            val appList = LinkedHashMap<String, String>(5)
            // Apps that isAppInstalled reports as missing are left out, so the returned map can be
            // empty.
            if (isAppInstalled(PKG_TENCENT_MAP)) {
                appList["腾讯"] = PKG_TENCENT_MAP
            }
            if (isAppInstalled(PKG_BAIDU_MAP)) {
                appList["百度地图"] = PKG_BAIDU_MAP
            }
            if (isAppInstalled(PKG_AUTONAVI_MAP)) {
                appList["高德地图"] = PKG_AUTONAVI_MAP
            }
            if (isAppInstalled(PKG_GOOGLE_MAPS)) {
                appList["谷歌地图"] = PKG_GOOGLE_MAPS
            }
            return appList
        }

        /**
         * 按目标地图应用所用的坐标系转换坐标后发起导航
         */
        fun navigateTo(context: Context, type: String, locationData: LocationData) {
            // An empty or null lat or lng returns without launching anything or showing a toast.
            if (TextUtils.isEmpty(locationData.lat) || TextUtils.isEmpty(locationData.lng)) {
                return
            }
            var latLng = doubleArrayOf(locationData.lat!!.toDouble(), locationData.lng!!.toDouble())
            // Example: with type PKG_AUTONAVI_MAP, latLngType "BD09" and lat "39.915", lng
            // "116.404", the point goes through bd09ToGcj02 first. navigateAmap then receives the
            // converted values as strings.
            when (type) {
                PKG_AUTONAVI_MAP -> {
                    if (COORD_BD09 == locationData.latLngType) {
                        latLng = bd09ToGcj02(latLng[0], latLng[1])
                    }
                    navigateAmap(context, locationData.address, latLng[0].toString() + "", latLng[1].toString() + "")
                }
                PKG_BAIDU_MAP -> {
                    // Baidu is the only branch that converts GCJ02 to BD09. BD09 input passes
                    // through unchanged.
                    if (COORD_GCJ02 == locationData.latLngType) {
                        latLng = gcj02ToBd09(latLng[0], latLng[1])
                    }
                    navigateBaidu(context, locationData.address, latLng[0].toString() + "", latLng[1].toString() + "")
                }
                PKG_TENCENT_MAP -> {
                    if (COORD_BD09 == locationData.latLngType) {
                        latLng = bd09ToGcj02(latLng[0], latLng[1])
                    }
                    // Tencent takes one "lat,lng" string for tocoord instead of two separate
                    // arguments.
                    navigateTencent(context, locationData.address, latLng[0].toString() + "," + latLng[1].toString())
                }
                PKG_GOOGLE_MAPS -> {
                    // Google also receives GCJ02 when the input is BD09; no branch produces WGS84.
                    if (COORD_BD09 == locationData.latLngType) {
                        latLng = bd09ToGcj02(latLng[0], latLng[1])
                    }
                    navigateGoogle(context, locationData.address, latLng[0].toString() + "", latLng[1].toString() + "")
                }
                else -> {
                    // An unknown type shows a toast and launches nothing.
                    AppToast.show("暂不支持该导航软件")
                }
            }
        }

        /**
         * 启动百度地图进行导航
         */
        fun navigateBaidu(context: Context?, address: String?, lat: String, lng: String) {
            val buffer = StringBuffer()
            buffer.append("baidumap://map/direction?")
                .append("destination=latlng:")
                .append(lat + "," + lng)
                .append("|name:")
                .append(if (TextUtils.isEmpty(address)) "目的地" else Uri.encode(address))
                .append("&mode=driving")
            try {
                // No package is set, so resolution relies on an app registered for the baidumap
                // scheme.
                val intent = Intent()
                intent.setData(Uri.parse(buffer.toString()))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector leaves the data and categories as the only
                // things that resolve the intent.
                intent.component = null
                intent.selector = null
                // With a null context, nothing starts and no toast is shown.
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppToast.show("没有找到百度导航软件,请先安装")
            } catch (e: Exception) {
                AppToast.show("导航发生错误")
            }
        }

        /**
         * 启动高德地图进行导航（驾车）
         */
        fun navigateAmap(context: Context?, address: String?, lat: String?, lng: String?) {
            val buffer = StringBuffer()
            // lat and lng are appended unencoded. StringBuffer writes a null value as the text
            // "null".
            buffer.append("androidamap://route?sourceApplication=nio")
                .append("&dlat=").append(lat)
                .append("&dlon=").append(lng)
                .append("&dname=")
                .append(if (TextUtils.isEmpty(address)) "目的地" else Uri.encode(address))
                .append("&dev=").append(0)
                .append("&t=").append(0)
            try {
                val intent = Intent()
                // setPackage limits resolution to the Amap package. When that app is missing, the
                // ActivityNotFoundException branch shows its toast.
                intent.setPackage(PKG_AUTONAVI_MAP)
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(buffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppToast.show("没有找到高德导航软件,请先安装")
            } catch (e: Exception) {
                AppToast.show("导航发生错误")
            }
        }

        //启动谷歌地图进行导航
        fun navigateGoogle(context: Context, address: String?, lat: String?, lng: String?) {
            // Only the coordinates go into this URI. Example: lat "31.2", lng "121.5" give
            // "google.navigation:q=31.2,121.5&mode=d".
            val buffer = StringBuffer("google.navigation:q=")
                .append(lat)
                .append(",")
                .append(lng)
                .append("&mode=d")
            try {
                val intent = Intent()
                // Resolution is restricted to the Google Maps package.
                intent.setPackage(PKG_GOOGLE_MAPS)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(buffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // Unlike the Baidu and Amap methods, context is non-null here and is called
                // directly.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppToast.show("没有找到谷歌导航软件,请先安装")
            } catch (e: Exception) {
                AppToast.show("导航发生错误")
            }
        }

        /**
         * 启动腾讯地图进行导航（驾车）
         */
        fun navigateTencent(context: Context, address: String?, toCoord: String?) {
            val buffer = StringBuffer()
            buffer.append("qqmap://map/routeplan?type=drive")
            buffer.append("&to=")
                .append(if (TextUtils.isEmpty(address)) "目的地" else Uri.encode(address))
            buffer.append("&tocoord=")
                .append(toCoord)
            buffer.append("&referer=nio")
            try {
                // No package is set, so any app handling the qqmap scheme can resolve this intent.
                val intent: Intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(buffer.toString()))
                intent.data = Uri.parse(buffer.toString())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppToast.show("没有找到腾讯导航软件,请先安装")
            } catch (e: Exception) {
                AppToast.show("导航发生错误")
            }
        }

        /**
         * 检查是否安装目标应用
         *
         * @param packageName 目标应用安装后的包名
         * @return 是否已安装目标应用
         */
        fun isAppInstalled(packageName: String): Boolean {
            // Asks the package manager; the map apps are declared under <queries> in the manifest.
            return AppUtils.isAppInstalled(packageName)
        }
    }
}
