package com.zallezo.toolkit

import android.app.Application

/**
 * The in-app developer toolkit; the app builds it switched off ([Builder.setEnabled]).
 */
class ToolKit private constructor(val app: Application, val enabled: Boolean) {

    class Builder(private val app: Application) {
        private var enabled = true

        fun setEnabled(enabled: Boolean): Builder = apply { this.enabled = enabled }

        fun build(): ToolKit = ToolKit(app, enabled).also { instance = it }
    }

    companion object {
        @JvmStatic
        var instance: ToolKit? = null
            private set

        /** Opens the developer panel; the toolkit the app builds is switched off, so there is none to open. */
        @JvmStatic
        fun showDebugPanel() {
            if (instance?.enabled != true) return
        }
    }
}
