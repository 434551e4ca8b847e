/*
 * The setting is process-wide, so every AppCompat activity stays light whatever the system dark
 * theme is.
 */
package com.zallezo.theflash.common.init

import androidx.appcompat.app.AppCompatDelegate

/**
 * App 主题模式初始化
 *
 * 强制使用浅色模式（MODE_NIGHT_NO）。
 */
object AppThemeInitHelper {

    fun initLightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

}
