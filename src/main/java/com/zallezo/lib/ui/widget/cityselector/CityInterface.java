/*
 * Supplies the display name of a city item; @Keep protects it from shrinking.
 */
package com.zallezo.lib.ui.widget.cityselector;

import androidx.annotation.Keep;

@Keep
public interface CityInterface {
    String getCityName();
}
