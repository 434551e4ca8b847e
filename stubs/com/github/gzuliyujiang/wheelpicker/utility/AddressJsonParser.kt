// Stand-in for AndroidPicker's address JSON parser (not served): [{code,name,city:[{code,name,area:[{code,name}]}]}].
package com.github.gzuliyujiang.wheelpicker.utility

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import org.json.JSONArray

open class AddressJsonParser : AddressParser {
    override fun parseData(text: String): List<ProvinceEntity> {
        val provinces = JSONArray(text)
        return (0 until provinces.length()).map { i ->
            val p = provinces.getJSONObject(i)
            ProvinceEntity().apply {
                code = p.optString("code"); name = p.optString("name")
                val cities = p.optJSONArray("city") ?: JSONArray()
                for (j in 0 until cities.length()) cityList += CityEntity().apply {
                    val c = cities.getJSONObject(j)
                    code = c.optString("code"); name = c.optString("name")
                    val areas = c.optJSONArray("area") ?: JSONArray()
                    for (k in 0 until areas.length()) countyList += CountyEntity().apply {
                        code = areas.getJSONObject(k).optString("code"); name = areas.getJSONObject(k).optString("name")
                    }
                }
            }
        }
    }
}
