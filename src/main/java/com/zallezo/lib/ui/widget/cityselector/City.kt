/*
 * A region node whose cityList nests child City entries, exposing name through CityInterface.
 */
package com.zallezo.lib.ui.widget.cityselector

import androidx.annotation.Keep

@Keep
data class City(val name: String, val code: String, val cityList: MutableList<City>) : CityInterface {

    override fun getCityName() = name
}
