/*
 * Runtime-retained annotation whose companion holds three integer rent status codes, 1 to 3.
 */
package com.zallezo.theflash.mine.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class RentStatus {
    companion object{
        const val STATUS_1 = 1 // 待租借/待寄送
        const val STATUS_2 = 2 // 寄送中/租借中
        const val STATUS_3 = 3 // 待归还/待签收
    }
}
