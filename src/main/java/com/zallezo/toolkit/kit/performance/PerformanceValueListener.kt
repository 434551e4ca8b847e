/*
 * Callback contract receiving sampled FPS, CPU and memory readings as floats.
 */
package com.zallezo.toolkit.kit.performance

interface PerformanceValueListener {
    fun onGetFPS(fps: Float)
    fun onGetCPU(cpu: Float)
    fun onGetMemory(menory: Float)
}
