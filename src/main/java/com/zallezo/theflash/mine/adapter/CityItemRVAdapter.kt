/*
 * Lists cities by name and calls itemClick with the bound CityBean when its row is tapped, through
 * a debounced listener. getPositionForLetter finds the row where a letter's group starts.
 */
package com.zallezo.theflash.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.CityBean
import com.zallezo.theflash.power.R
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.util.Locale

class CityItemRVAdapter(var cityList: MutableList<CityBean>, private val itemClick : (CityBean) -> Unit = {}) :
    BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.power_fragment_city_picker_item, cityList) {

    override fun convert(helper: BaseViewHolder, item: CityBean) {
        helper.setText(R.id.tv_address, item.cityName)
        helper.getView<View>(R.id.cs_city).setDebouncedClickListener {
            itemClick(item)
        }
    }

    // Returns the first index whose city's first letter, uppercased with the default locale, has
    // the given character code (for example 66 for 'B'), or -1 when none matches.
    fun getPositionForLetter(letter: Int): Int {
        for (i in 0 until itemCount - 1) {
            if (cityList[i].firstLetter.uppercase(Locale.getDefault())[0].code == letter) {
                return i
            }
        }
        return -1
    }


}
