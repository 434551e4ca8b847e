package com.zallezo.core.page

/**
 * @function  page states
 */
enum class ViewState {
    /**
     * 加载中...
     */
    STATE_LOADING,

    /**
     * 加载完毕
     */
    STATE_COMPLETED,

    /**
     * 加载失败(加载页面错误）
     */
    STATE_ERROR,

    /**
     * 空数据
     */
    STATE_EMPTY,
    /**
     * 加载窗口
     */
    STATE_SHOW_LOADING_DIALOG,

    /**
     * 加载网络错误
     */
    STATE_NETWORK_ERROR,

    /**
     * 自定义布局
     */
    STATE_CUSTOM
}
