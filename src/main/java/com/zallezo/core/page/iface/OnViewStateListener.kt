package com.zallezo.core.page.iface

import android.view.View

/**
 * 生命周期监听器
 *
 */
interface OnViewStateListener {
    /**
     * view显示
     */
    fun onViewShown(v: View?)

    /**
     * view关闭
     */
    fun onViewHidden(v: View?)

    /**
     * view销毁
     */
    fun onViewDestroyed(v: View?)
}
