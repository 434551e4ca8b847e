package com.zallezo.core.lifecycle

/**
 * Lifecycle events a component receives from its host.
 */
interface ILifecycleCallback {
    fun onLifecycleChanged()
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
