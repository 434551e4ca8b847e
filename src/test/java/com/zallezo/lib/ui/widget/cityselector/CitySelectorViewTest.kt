/*
 * Runs a two-level pick on CitySelectorView inside a Robolectric activity. A province is tapped
 * from the top-level list, that province's children are fed back in through setCities, and then a
 * city is tapped. The test checks the level and position pairs sent to the listener, and
 * secondPosition.
 */
package com.zallezo.lib.ui.widget.cityselector

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.clickItem
import com.zallezo.lib.ui.hostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySelectorViewTest {

    @Test
    fun handsBackTheProvinceThenTheCityPicked() {
        val activity = hostActivity()
        val selector = CitySelectorView(activity)
        activity.setContentView(selector)
        val shenzhen = City("深圳", "440300", mutableListOf())
        val guangdong = City("广东", "440000", mutableListOf(City("广州", "440100", mutableListOf()), shenzhen))
        val picked = mutableListOf<String>()
        selector.setOnCityItemClickListener { _, city, level, positions -> picked += "${city.cityName} $level ${positions.toList()}" }
        selector.setCities(listOf(City("北京", "110000", mutableListOf()), guangdong))

        // The list is taken as the selector's fourth child, so this cast breaks if the view's
        // child order changes.
        val list = selector.getChildAt(3) as RecyclerView
        list.clickItem(1)
        // The tapped row's tag holds its City, and passing that City's cityList drills down, so
        // the next tap at index 1 picks the second child.
        selector.setCities((list.findViewHolderForAdapterPosition(1)!!.itemView.tag as City).cityList)
        list.clickItem(1)

        // Positions read as [first, second]. The province tap leaves second at -1, and the city
        // tap fills it with 1 while keeping 1 for the province.
        assertEquals(listOf("广东 0 [1, -1]", "深圳 1 [1, 1]"), picked)
        assertEquals(1, selector.secondPosition)
    }
}
