/*
 * Holds the top-level City regions; @Keep preserves the names when code is shrunk.
 */
package com.zallezo.lib.ui.widget.cityselector

import androidx.annotation.Keep

@Keep
data class AddressCityEntity(
    val regionAddressJsonDTO: MutableList<City>
)
