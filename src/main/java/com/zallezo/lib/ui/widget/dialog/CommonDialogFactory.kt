package com.zallezo.lib.ui.widget.dialog

import androidx.appcompat.app.AlertDialog

/**
 * Dialog 工厂，通过 style 创建对应的Dialog
 * 未匹配返回null
 */
object CommonDialogFactory {

    /**
     * 创建对应的Dialog
     *
     * @param dialogStyle Dialog的样式：对于样式定义定义规则参考{@link DialogStyleConfig}中样式的定义
     * @param commonDialogBuilder Builder
     */
    fun createAlertDialog(
        @DialogStyleConfig.Val dialogStyle: Int,
        commonDialogBuilder: CommonDialogBuilder,
        show: Boolean = true
    ): AlertDialog? {
        // Returns null for an unknown style. Otherwise the show flag is handed to the created
        // dialog unchanged.
        return createDialogByStyle(dialogStyle, commonDialogBuilder)?.show(show)
    }

    /**
     * 根据样式创建对应的Dialog
     *
     * @param dialogStyle Dialog的样式：对于样式定义定义规则参考{@link DialogStyleConfig}中样式的定义
     * @param commonDialogBuilder Builder
     */
    fun createDialogByStyle(
        @DialogStyleConfig.Val dialogStyle: Int,
        commonDialogBuilder: CommonDialogBuilder
    ): BaseCommonDialog? {
        // Styles 1 and 2 share ZallezoStyleDialog. Any number not listed returns null rather than
        // throwing, so callers must handle null.
        return when (dialogStyle) {
            // 标准Dialog
            1, 2 -> {
                ZallezoStyleDialog(commonDialogBuilder)
            }
            8 -> {
                CommonTextSingleDialog(commonDialogBuilder)
            }
            9 -> {
                CommonTextDoubleDialog(commonDialogBuilder)
            }
            4 -> {
                CommonContentDoubleDialog(commonDialogBuilder)
            }

            3 -> {
                CommonTextThreeDialog(commonDialogBuilder)
            }

            5 -> {
                LoadingDialog(commonDialogBuilder)
            }

            // only icon dialog
            7 -> {
                LoadingOnlyIconDialog(commonDialogBuilder)
            }
            6 -> {
                CommonContentDialog(commonDialogBuilder)
            }

            else -> {
                null
            }
        }
    }

}
