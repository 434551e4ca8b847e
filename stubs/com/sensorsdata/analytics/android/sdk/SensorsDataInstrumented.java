package com.sensorsdata.analytics.android.sdk;

/** Stand-in for the Sensors Data analytics SDK (not served): the marker its build plugin puts on tracked handlers. */
public @interface SensorsDataInstrumented {
}
