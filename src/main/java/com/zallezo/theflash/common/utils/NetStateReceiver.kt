/*
 * Broadcast receiver that passes each connectivity change to the registered observers. It reads
 * the current state from NetworkUtils, not from the intent.
 */
package com.zallezo.theflash.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils

/**
 * Tells its observers when the network goes away or comes back; registered for
 * ConnectivityManager.CONNECTIVITY_ACTION.
 */
class NetStateReceiver : BroadcastReceiver() {

    interface NetChangeObserver {
        fun onDisConnected()
        fun onConnected(type: NetworkUtils.NetworkType?)
    }

    private val observers = mutableListOf<NetChangeObserver>()

    fun registerObserver(observer: NetChangeObserver) {
        // Duplicates are kept, so an observer added twice hears each change twice.
        observers.add(observer)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (NetworkUtils.isConnected()) {
            // Connected observers also get the network type as it is read at that moment.
            observers.forEach { it.onConnected(NetworkUtils.getNetworkType()) }
        } else {
            observers.forEach { it.onDisConnected() }
        }
    }
}
