/*
 * Three Service constants, each with a fixed integer value from 0 to 2.
 */
package com.zallezo.env

enum class Service(val value: Int) {
    SECOND(0),
    H5(1),
    FLASH(2)
}
