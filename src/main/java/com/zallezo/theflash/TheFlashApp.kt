/*
 * The Application hands process startup to an IApp whose class name comes from the string resource
 * "theflash_i_app_name". onCreate asks that IApp for the process-specific IProc and passes itself
 * to it.
 */
package com.zallezo.theflash

import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.proc.IApp

class TheFlashApp : BaseApp() {

    /**
     * Created on first use in onCreate. A missing resource or class throws and aborts startup, and
     * the class needs a public no-argument constructor.
     */
    private val iApp by lazy {
        Class.forName(
            getString(
                resources.getIdentifier(
                    "theflash_i_app_name",
                    "string",
                    packageName
                )
            )
        ).newInstance() as IApp
    }

    override fun onCreate() {
        super.onCreate()
        iApp.getIPoc().onCreate(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }
}
