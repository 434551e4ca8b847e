/*
 * Loads a navigation configuration from one of five JSON asset files, chosen by an integer id, and
 * parses it with Gson. The result is cached in the companion object, next to a lazily created
 * singleton. getConfig re-reads an asset only when the id changes or clearConfig has emptied the
 * cache.
 */
package com.zallezo.sdk.ditto.navigation.utils

import android.content.Context

import com.google.gson.Gson
import com.zallezo.sdk.ditto.navigation.model.NavigationConfig
import com.zallezo.utils.LogUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ConfigReader private constructor() {

    companion object {

        private const val FIRST_CONFIG_FILE = "appbar_config_first.json"
        private const val SECOND_CONFIG_FILE = "appbar_config_second.json"
        private const val FIRST_FOURTH_CONFIG_FILE = "appbar_config_first_fouth.json"
        private const val FIRST_SECOND_FOURTH_CONFIG_FILE = "appbar_config_first_second_fouth.json"
        private const val FIRST_SECOND_THIRD_FOURTH_CONFIG_FILE =
            "appbar_config_first_second_third_fouth.json"

        /**
         * The first check skips the lock once instance is set, and the inner check stops two
         * threads that both saw null from creating two instances.
         */
        @Volatile
        private var instance: ConfigReader? = null
        /**
         * The cached result and the id it was loaded for live in the companion, so every instance
         * shares them.
         */
        private var config: NavigationConfig? = null
        private var configId: Int = 0

        fun getInstance(): ConfigReader? {
            if (instance == null) {
                synchronized(ConfigReader::class.java) {
                    if (instance == null) {
                        instance = ConfigReader()
                    }
                }
            }
            return instance
        }
    }

    private fun readConfig(context: Context, configName: String): NavigationConfig? {
        var navigationConfig: NavigationConfig? = null
        try {
            // 打开配置文件
            val inputStream = context.assets.open(configName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            // 读取配置文件内容
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            // 关闭资源
            reader.close()
            // 转换为对象
            val gson = Gson()
            navigationConfig = gson.fromJson(stringBuilder.toString(), NavigationConfig::class.java) as NavigationConfig
            // 关闭流资源
            inputStream.close()
        } catch (e: IOException) {
            // A missing asset or a read failure is logged, and null is returned.
            LogUtils.logException(e)
        }
        return navigationConfig
    }

    fun getConfig(context: Context, id: Int): NavigationConfig? {
        // A repeated call with the same id, for example 10003 twice, reads the asset only once.
        if (null == config || configId != id) {
            val fileName = when (id) {
                10002 -> {
                    FIRST_FOURTH_CONFIG_FILE
                }
                10003 -> {
                    FIRST_SECOND_FOURTH_CONFIG_FILE
                }
                10004 -> {
                    FIRST_SECOND_THIRD_FOURTH_CONFIG_FILE
                }
                10005 -> {
                    SECOND_CONFIG_FILE
                }
                else -> {
                    // Any id not listed, including 0, falls back to this file.
                    FIRST_CONFIG_FILE
                }
            }
            config = readConfig(context, fileName)
            // configId is set even when parsing returned null, but the null config still forces a
            // re-read on the next call.
            configId = id
        }

        return config
    }

    fun clearConfig() {
        // configId is left unchanged, and the null config alone makes the next getConfig reload.
        config = null
    }

}
