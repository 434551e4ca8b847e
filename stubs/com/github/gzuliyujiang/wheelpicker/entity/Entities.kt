// Stand-in for AndroidPicker's entities (com.github.gzuliyujiang.wheelpicker.entity, not served).
package com.github.gzuliyujiang.wheelpicker.entity

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import java.util.Calendar

open class AddressEntity(var code: String = "", var name: String = "") : TextProvider {
    override fun provideText() = name
    override fun toString() = name
}
class CountyEntity : AddressEntity()
class CityEntity : AddressEntity() { var countyList: MutableList<CountyEntity> = ArrayList() }
class ProvinceEntity : AddressEntity() { var cityList: MutableList<CityEntity> = ArrayList() }

class DateEntity(var year: Int = 0, var month: Int = 0, var day: Int = 0) {
    fun toTimeInMillis(): Long = Calendar.getInstance().apply { set(year, month - 1, day, 0, 0, 0) }.timeInMillis
    companion object {
        @JvmStatic fun target(c: Calendar) = DateEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        @JvmStatic fun today() = target(Calendar.getInstance())
        @JvmStatic fun monthOnFuture(months: Int) = target(Calendar.getInstance().apply { add(Calendar.MONTH, months) })
    }
}

class TimeEntity(var hour: Int = 0, var minute: Int = 0, var second: Int = 0) {
    companion object {
        @JvmStatic fun target(c: Calendar) = TimeEntity(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND))
        @JvmStatic fun now() = target(Calendar.getInstance())
    }
}

class DatimeEntity {
    var date: DateEntity = DateEntity.today()
    var time: TimeEntity = TimeEntity.now()
    companion object {
        @JvmStatic fun now() = DatimeEntity()
        @JvmStatic fun monthOnFuture(months: Int) = DatimeEntity().apply { date = DateEntity.monthOnFuture(months) }
    }
}
