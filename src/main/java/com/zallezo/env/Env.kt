/*
 * Five Env constants, each with a fixed integer value from 0 to 4.
 */
package com.zallezo.env

enum class Env(val value: Int) {
    DEV(0),
    TEST(1),
    UAT(2),
    PROD(3),
    UAT_PUBLIC(4),
}
