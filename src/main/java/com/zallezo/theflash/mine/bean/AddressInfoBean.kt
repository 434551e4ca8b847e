package com.zallezo.theflash.mine.bean

/**
 * The prize shipping address being edited: [isEdit] when an address was given before, [code] the
 * prize's receive code, and [isEnable] whether the rules were accepted (an edited address was, as its box starts ticked).
 */
data class AddressInfoBean(
    val isEdit: Boolean,
    var code: String?,
    var name: String?,
    var phone: String?,
    var province: String?,
    var city: String?,
    var county: String?,
    var addressDetails: String?,
    var isEnable: Boolean = isEdit,
)
