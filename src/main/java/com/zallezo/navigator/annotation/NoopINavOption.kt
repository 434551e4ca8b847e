package com.zallezo.navigator.annotation

/**
 * 空转场动画
 */
class NoopINavOption : INavOption
