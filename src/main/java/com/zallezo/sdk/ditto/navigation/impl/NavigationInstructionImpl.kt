/*
 * Carries out navigation-bar instructions by editing the AppBar's config object and pushing it
 * back through appBar.updateConfig, or by calling AppBar view methods directly for visibility and
 * progress. Buttons are routed by their mode string: the two left modes go into leadMode's list
 * and every other mode goes into tailMode's. Most methods unwrap appBar.config and their argument
 * with !!, so both must be non-null. Removal and center updates also need the target section to
 * exist already.
 */
package com.zallezo.sdk.ditto.navigation.impl

import android.text.TextUtils
import android.view.View

import com.zallezo.sdk.ditto.navigation.callback.NavigationInstruction
import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean
import com.zallezo.sdk.ditto.navigation.model.LeadMode
import com.zallezo.sdk.ditto.navigation.model.NavigationConfig
import com.zallezo.sdk.ditto.navigation.model.TailMode
import com.zallezo.sdk.ditto.navigation.widget.AppBar

/**
 * 导航条指令方法实现
 */
class NavigationInstructionImpl(private val appBar: AppBar) : NavigationInstruction {

    /**
     * These are mutable vars, so reassigning them changes which modes later calls send to the
     * left.
     */
    companion object {
        var leftFirstMode = "leftFirst"
        var leftSecMode = "leftSec"
    }

    /**
     * Left empty: the map is ignored and the bar does not change.
     */
    override fun updateConfig(naviConfig: Map<Any, Any>?) {
    }

    /**
     * Replaces the first entry with the same mode at its index, or appends btnBean if none
     * matches. A null or empty list yields a new one-element ArrayList, so callers must store the
     * returned list. Example: [a, b] plus b' gives [a, b'], and plus c gives [a, b, c].
     */
    private fun upsertBtn(btnBeans: MutableList<BtnBean>?, btnBean: BtnBean): MutableList<BtnBean>? {
        if (btnBeans != null && !btnBeans.isEmpty()) {
            val length = btnBeans.size
            for (i in 0..<length) {
                val mode = btnBeans[i].mode
                if (mode == btnBean.mode) {
                    btnBeans.removeAt(i)
                    btnBeans.add(i, btnBean)
                    return btnBeans
                } else { //一直没有对应的actionId，证明之前已有的都不是
                    // Appending only at the last index avoids adding during the scan. The fixed
                    // range 0..<length then ends the loop.
                    if (i == length - 1) {
                        btnBeans.add(btnBean)
                    }
                }
            }
            return btnBeans
        } else {
            val buttons = ArrayList<BtnBean>()
            buttons.add(btnBean)
            return buttons
        }
    }

    override fun addBtn(txtBtn: BtnBean?) {
        val actionId = txtBtn!!.mode
        val navigationBean = appBar.config
        // A null or empty mode leaves the bar untouched, since routing depends on it.
        if (!TextUtils.isEmpty(actionId)) {
            if (actionId == leftFirstMode || actionId == leftSecMode) {//左边按钮显示
                val leftConfig = navigationBean!!.leadMode ?: LeadMode()
                val btnBeans = upsertBtn(leftConfig.btn, txtBtn)
                leftConfig.btn = btnBeans
                navigationBean!!.leadMode = leftConfig
            } else {//右边按钮显示
                val rightConfig = navigationBean!!.tailMode ?: TailMode()
                val btnBeans = upsertBtn(rightConfig.btn, txtBtn)
                rightConfig.btn = btnBeans
                navigationBean.tailMode = rightConfig
            }
            appBar.updateConfig(navigationBean)
        }
    }


    override fun removeBtn(txtBtn: BtnBean?) {
        val actionId = txtBtn!!.mode
        this.removeBtnByMode(actionId)
    }

    /**
     * Removes only the first button whose mode equals actionId. The break right after remove stops
     * the for-each from going on over the changed list. updateConfig is called only if a button
     * was removed.
     */
    override fun removeBtnByMode(actionId: String?) {
        val navigationBean = appBar.config
        if (TextUtils.equals(actionId, leftFirstMode) || TextUtils.equals(actionId, leftSecMode)) {
            val left = navigationBean!!.leadMode
            val btnBeans = left!!.btn
            if (btnBeans != null && btnBeans.size > 0) {
                for (i in btnBeans){
                    if (i.mode == actionId){
                        btnBeans.remove(i)
                        navigationBean.leadMode = left
                        appBar.updateConfig(navigationBean)
                        break
                    }
                }
            }
        } else {
            val right = navigationBean!!.tailMode
            val btnBeans = right!!.btn
            if (btnBeans != null && btnBeans.size > 0) {
                for (i in btnBeans){
                    if (i.mode == actionId){
                        btnBeans.remove(i)
                        navigationBean.tailMode = right
                        appBar.updateConfig(navigationBean)
                        break
                    }
                }

            }
        }
    }

    override fun closeBar() {
        appBar.hideProgress()
    }

    /**
     * Copies six style fields onto the existing config. translucentMode and enable are unwrapped
     * with !!, so naviConfig must set both.
     */
    override fun changeBarStyle(naviConfig: ChangeBarStyleBean?) {
        val bar = appBar.config
        bar!!.bgColor = (naviConfig!!.bgColor)
        bar.primaryColor = (naviConfig.primaryColor)
        bar.translucentMode = (naviConfig.translucentMode!!)
        bar.enable = (naviConfig.enable!!)
        bar.bottomDividerMode = (naviConfig.bottomDividerMode)
        bar.progressMode = (naviConfig.progressMode)
        appBar.updateConfig(bar)
    }

    override fun showBar() {
        appBar.visibility = View.VISIBLE
    }


    override fun hideBar() {
        appBar.visibility = View.GONE
    }

    /**
     * The progress is set first, and at exactly 100 the indicator is then hidden. Any other value
     * leaves it shown.
     */
    override fun updateProgress(progress: Int) {
        appBar.setProgress(progress)
        if (progress == 100) {
            appBar.hideProgress()
        }
    }

    /**
     * Edits the current centerMode object in place rather than replacing it, so a config without a
     * centerMode throws.
     */
    override fun updateCenterMode(centerMode: CenterMode?) {
        val bar = appBar.config
        val mode = bar!!.centerMode
        mode!!.text = (centerMode!!.text)
        mode.textColor = (centerMode.textColor)
        mode.textSize = (centerMode.textSize)
        bar.centerMode = (mode)
        appBar.updateConfig(bar)

    }


}
