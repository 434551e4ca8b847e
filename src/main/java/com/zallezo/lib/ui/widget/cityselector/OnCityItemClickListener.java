/*
 * Receives a clicked CityInterface item with its CitySelectorView, itemType and flagDistrict.
 */
package com.zallezo.lib.ui.widget.cityselector;

public interface OnCityItemClickListener {
    void onCityItemClick(CitySelectorView v, CityInterface cityData, int itemType, int[] flagDistrict);
}
