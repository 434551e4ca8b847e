package com.zallezo.sdk.ditto.navigation.callback

import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean

/**
 * 导航条指令方法
 */

interface NavigationInstruction {
    /**
     * 添加按钮
     */
    fun addBtn(txtBtn: BtnBean?)

    /**
     * 移除按钮
     */
    fun removeBtn(txtBtn: BtnBean?)

    /**
     * 更新进度
     */
    fun updateProgress(progress: Int)

    /**
     * 移除按钮
     * @param actionId
     */
    fun removeBtnByMode(actionId: String?)

    /**
     * 关闭导航条
     */
    fun closeBar()

    /**
     * 修改导航条样式
     */
    fun changeBarStyle(naviConfig: ChangeBarStyleBean?)

    /**
     * 显示导航条
     */
    fun showBar()

    /**
     * 隐藏导航条
     */
    fun hideBar()

    /**
     * 修改中间显示内容
     * @param centerMode 标题的内容
     */
    fun updateCenterMode(centerMode: CenterMode?)

    /**
     * 更新导航条全局配置
     * @param naviConfig 配置参数
     */
    fun updateConfig(naviConfig: Map<Any, Any>?)
}
