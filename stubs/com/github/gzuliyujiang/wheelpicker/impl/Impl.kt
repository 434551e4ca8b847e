// Stand-in for AndroidPicker's implementations (com.github.gzuliyujiang.wheelpicker.impl, not served).
package com.github.gzuliyujiang.wheelpicker.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

/** Reads an asset off the main thread and hands the parsed provinces to the receiver on it. */
class AssetAddressLoader(context: Context, private val path: String) : AddressLoader {
    private val context = context.applicationContext
    override fun loadJson(receiver: AddressReceiver, parser: AddressParser) {
        Thread {
            val data = parser.parseData(context.assets.open(path).bufferedReader().use { it.readText() })
            Handler(Looper.getMainLooper()).post { receiver.onAddressReceived(data) }
        }.start()
    }
}

/** Province, city and county columns; [addressMode] 0 all three, 1 province and city, 2 city and county. */
class AddressProvider(private val data: List<ProvinceEntity>, private val addressMode: Int) : LinkageProvider {
    override fun provideFirstData(): List<Any> = data
    override fun linkageSecondData(firstIndex: Int): List<Any> = data.getOrNull(firstIndex)?.cityList.orEmpty()
    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<Any> =
        if (addressMode == 1) emptyList() else data.getOrNull(firstIndex)?.cityList?.getOrNull(secondIndex)?.countyList.orEmpty()
}

class SimpleDateFormatter {
    fun formatYear(year: Int) = year.toString()
    fun formatMonth(month: Int) = "%02d".format(month)
    fun formatDay(day: Int) = "%02d".format(day)
}

class SimpleTimeFormatter(private val wheelLayout: Any?) {
    fun formatHour(hour: Int) = "%02d".format(hour)
    fun formatMinute(minute: Int) = "%02d".format(minute)
    fun formatSecond(second: Int) = "%02d".format(second)
}
