package com.zallezo.core.base

/**
 * 简单的ViewModel
 */
class SimpleViewModel : BaseViewModel()
