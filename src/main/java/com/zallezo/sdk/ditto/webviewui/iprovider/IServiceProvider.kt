/*
 * An ARouter provider interface that receives commands as plain strings.
 */
package com.zallezo.sdk.ditto.webviewui.iprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IServiceProvider : IProvider {

    fun handleCommand(str: String)
}
