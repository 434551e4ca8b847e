/*
 * Holds shared constants: three small int values and string keys for car info, the garage jump,
 * province, add-vehicle source and the car chooser.
 */
package com.zallezo.theflash.mine

object Constants {
    const val VALUE_ONE = 1
    const val VALUE_TWO = 2
    const val VALUE_THREE = 3

    const val CAR_INFO_KEY = "carInfo"

    /**
     * 是否需要跳转到车库
     */
    const val JUMP_TO_GARAGE_KEY = "jumPToGarage"

    //省份
    const val PROVINCE_KEY = "province"
    //添加车辆来源
    const val ADD_FROM_KEY = "addFrom"
    //是否显示选车列表界面
    const val SHOW_CHOOSE_CAR_KEY = "showChooseCar"
}
