/*
 * Shares one gyroscope listener among RectAnimView instances and turns each reading into an offset
 * step for them. A view receives steps only after registerView, and only while its context is
 * listed in contexts, which registerContext and unregisterContext maintain. registerContext
 * fetches the SensorManager if needed and registers the listener. The last unregisterContext
 * removes the listener. onSensorChanged hands each gyroscope event to dispatchGyroDelta and then
 * stores its timestamp, so each step uses the time since the previous event.
 */
package com.zallezo.lib.ui.widget.rectAnimView

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

internal object GyroscopeRectManager : SensorEventListener {

    private const val nanosToSeconds = 1.0f / 1000000000.0f
    private var lastTimestamp = 0L
    /**
     * Maps each registered view to whether its context is currently registered; only entries set
     * to true receive offsets.
     */
    private val viewStates = HashMap<RectAnimView, Boolean>(9)             //所属 context 是否已注册
    private val contexts = ArrayList<Context>()
    private var sensorManager: SensorManager? = null

    private fun View.contextOf(): Context {
        return context
    }

    private fun dispatchGyroDelta(event: SensorEvent) {
        if (lastTimestamp == 0L) {
            // No previous timestamp yet, skip the first event.
            return
        }
        viewStates.forEach {
            if (it.value) {
                // values[1] is the angular speed around the y axis in rad/s. Multiplying by the
                // elapsed nanoseconds and nanosToSeconds gives radians, which are then scaled by
                // 3. Example: 0.5 rad/s over 20,000,000 ns gives 0.03, which is passed on as about
                // 0.0095 after dividing by PI.
                val hw = (event.values[1] * (event.timestamp - lastTimestamp)) * nanosToSeconds * 3
                it.key.updateOffset(hw / Math.PI)
            }
        }
    }

    /**
     * 注册view
     * need [registerContext]
     */
    fun registerView(view: RectAnimView) {
        // A view registered before its context starts as false, and registerContext switches it on
        // later.
        viewStates[view] = contexts.contains(view.contextOf())
    }

    /**
     * 注册 context
     */
    fun registerContext(context: Context) {
        // The list keeps duplicates, so a context registered twice needs two unregisterContext
        // calls before the listener is removed.
        contexts.add(context)
        viewStates.forEach { (view, _) ->
            contexts.forEach { listenContext ->
                if (view.contextOf() == listenContext) {
                    viewStates[view] = true
                }
            }
        }
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        try {
            val mSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            sensorManager?.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME)
            // This reset makes the first event after registration only set a baseline. Any
            // exception from the lookup or registration is caught and leaves lastTimestamp
            // unchanged.
            lastTimestamp = 0L
        } catch (e: Exception) {
        }

    }


    /**
     * 注销view
     */
    fun unregisterView(view: RectAnimView) {
        viewStates.remove(view)
    }

    /**
     * 注销 context
     */
    fun unregisterContext(context: Context) {
        viewStates.forEach { (key, _) ->
            if (key.contextOf() == context) {
                viewStates[key] = false
            }
        }
        contexts.remove(context)
        if (contexts.isEmpty()) {
            sensorManager?.unregisterListener(this)
            sensorManager = null
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_GYROSCOPE) return
        dispatchGyroDelta(event)
        lastTimestamp = event.timestamp
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
