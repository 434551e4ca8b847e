// Stand-in for AndroidPicker's picker contracts (com.github.gzuliyujiang.wheelpicker.contract, not served).
package com.github.gzuliyujiang.wheelpicker.contract

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

interface AddressParser { fun parseData(text: String): List<ProvinceEntity> }
interface AddressReceiver { fun onAddressReceived(data: List<ProvinceEntity>) }
interface AddressLoader { fun loadJson(receiver: AddressReceiver, parser: AddressParser) }
interface OnAddressLoadListener {
    fun onAddressLoadStarted()
    fun onAddressLoadFinished(data: List<ProvinceEntity>)
}
fun interface OnDatimeSelectedListener { fun onDatimeSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) }

/** The three linked columns of a linkage picker. */
interface LinkageProvider {
    fun provideFirstData(): List<Any>
    fun linkageSecondData(firstIndex: Int): List<Any>
    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<Any>
}
