// Stand-in for the Baidu search SDK's place suggestions (not served). No suggestion server: it searches
// the places of the app's address asset (china_address.json, AndroidPicker's format
// [{code,name,city:[{code,name,area:[{code,name,lat,lng}]}]}]) read with the context given to
// SDKInitializer: an area whose name, or whose city's name, holds the keyword, in the option's city
// when it is limited to it. Each answer comes on the main thread.
package com.baidu.mapapi.search.sug

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import org.json.JSONArray

interface OnGetSuggestionResultListener {
    fun onGetSuggestionResult(result: SuggestionResult?)
}

class SuggestionSearchOption {
    var keyword: String? = null
        private set
    var city: String? = null
        private set
    var cityLimit = false
        private set
    fun keyword(keyword: String?) = apply { this.keyword = keyword }
    fun city(city: String?) = apply { this.city = city }
    fun citylimit(limit: Boolean) = apply { cityLimit = limit }
}

class SuggestionSearch private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGetSuggestionResultListener? = null

    fun setOnGetSuggestionResultListener(listener: OnGetSuggestionResultListener?) {
        this.listener = listener
    }

    fun requestSuggestion(option: SuggestionSearchOption): Boolean {
        val keyword = option.keyword?.trim().takeUnless { it.isNullOrEmpty() } ?: return false
        val found = mutableListOf<SuggestionResult.SuggestionInfo>()
        val provinces = JSONArray(SDKInitializer.getContext().assets.open("china_address.json").bufferedReader().use { it.readText() })
        for (i in 0 until provinces.length()) {
            val province = provinces.getJSONObject(i)
            val cities = province.optJSONArray("city") ?: continue
            for (j in 0 until cities.length()) {
                val city = cities.getJSONObject(j)
                val cityName = city.optString("name")
                if (option.cityLimit && option.city != null && option.city != cityName) continue
                val areas = city.optJSONArray("area") ?: continue
                for (k in 0 until areas.length()) {
                    val area = areas.getJSONObject(k)
                    val areaName = area.optString("name")
                    if (!areaName.contains(keyword) && !cityName.contains(keyword)) continue
                    found += SuggestionResult.SuggestionInfo().apply {
                        key = areaName
                        this.city = cityName
                        district = areaName
                        address = province.optString("name") + cityName + areaName
                        uid = area.optString("code")
                        pt = if (area.has("lat") && area.has("lng")) LatLng(area.getDouble("lat"), area.getDouble("lng")) else null
                    }
                }
            }
        }
        handler.post { listener?.onGetSuggestionResult(SuggestionResult(found)) }
        return true
    }

    fun destroy() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SuggestionSearch()
    }
}
