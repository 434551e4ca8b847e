// Stand-in for the Tuya SDK's data point schema, not served.
package com.tuya.smart.android.device.bean

/** One data point's schema; [property] is its JSON (type, range...). */
class SchemaBean(var id: String = "", var property: String = "{}")
