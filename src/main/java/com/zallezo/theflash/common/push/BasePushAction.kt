/*
 * Base class for push handlers. Each is built from the push Bundle and reacts once on arrival and
 * once on click.
 */
package com.zallezo.theflash.common.push

import android.content.Context
import android.os.Bundle

abstract class BasePushAction(var bundle: Bundle) {

    /**
     * 点击通知时需要执行的动作
     */
    abstract fun onNotificationClicked(context: Context)

    /**
     * 收到 push 通知后需要执行的动作
     */
    abstract fun onNotificationArrived(context: Context)
}
