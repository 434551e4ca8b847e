package com.zallezo.sdk.photochoose.widget

/**
 * 相册按钮功能配置
 */
object ConfigAttribute {
    /** 拍照按钮放在底部 */
    const val BOTTOM_CAMERA_STYLE = 1
}
