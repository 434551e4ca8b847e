package com.zallezo.core.page

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import com.zallezo.core.R

/**
 * 自定义页面布局,编码者也可以借助此类修改基类页面的默认配置
 * 使用Keep标记不删除此类
 */
@Keep
data class LayoutConfig(
    /**
     * 标题布局
     */
    @LayoutRes
    var titleLayoutId: Int = R.layout.ui_base_toolbar2,
    /**
     * 加载中
     */
    @LayoutRes
    var loadingLayoutId: Int = R.layout.core_stub_loading,
    /**
     * 加载失败
     */
    @LayoutRes
    var errorLayoutId: Int = R.layout.core_stub_error,
    /**
     * 空布局
     */
    @LayoutRes
    var emptyLayoutId: Int = R.layout.core_stub_no_data,
    /**
     * 空状态图标
     */
    @DrawableRes
    var emptyDrawableId: Int = -1,
    /**
     * 错误图标
     */
    @DrawableRes
    var errorDrawableId: Int = -1,
    /**
     * 空状态文案
     */
    var emptyTxt: String? = null,

    /**
     * 空数据文案颜色
     */
    @ColorRes
    var emptyTxtColor: Int = 0,

    /**
     * 空状态按钮文案
     */
    var emptyBtnTxt: String? = null,

    /**
     * 错误说明
     */
    var illustrateTxt: String? = null,
    /**
     * 错误文案颜色
     */
    @ColorRes
    var errorTxtColor: Int = 0,
    /**
     * 错误按钮文案
     */
    var retryBtnTxt: String? = null,

    /**
     * 按钮背景
     */
    @DrawableRes
    var btnBackgroundRes: Int = -1,

    /**
     * 按钮文字颜色
     */
    var btnTxtColorStateList: Int = -1,

    /**
     * 自定义布局
     */
    @LayoutRes
    var customLayoutId: Int = -1,

    )
