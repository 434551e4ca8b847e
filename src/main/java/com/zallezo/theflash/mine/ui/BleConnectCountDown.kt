package com.zallezo.theflash.mine.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the remaining seconds from 15 down to 1, one value per second.
internal suspend fun FlowCollector<Int>.bleConnectCountDown() {
    for (i in 15 downTo 1) {
        emit(i)
        // The delay follows each emit, so collection ends about 15 seconds after 15 appears.
        delay(1000)
    }
}
