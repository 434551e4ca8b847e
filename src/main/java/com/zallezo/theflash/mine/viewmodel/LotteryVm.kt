package com.zallezo.theflash.mine.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zallezo.core.base.BaseViewModel

/**
 * Holds lottery screen state for binding: a step counter starting at 1 and a loading flag.
 */
class LotteryVm : BaseViewModel() {
    val step = ObservableInt(1)
    val loading = ObservableBoolean(false)
}
