/*
 * Runtime-retained annotation holding three integer rent type codes, where 1 covers both
 * directions.
 */
package com.zallezo.theflash.mine.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class RentType {
    companion object{
        const val TYPE_1 = 1 // 发车/回车
        const val TYPE_2 = 2 // 发车
        const val TYPE_3 = 3 // 回车
    }
}
