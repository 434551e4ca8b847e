// Stand-in for the Tuya home SDK's schema parser, not served: reads an enum data point's "range".
package com.tuya.smart.home.sdk.utils

import com.alibaba.fastjson.JSON

object SchemaMapper {
    class EnumSchemaBean(val range: Set<String>)

    @JvmStatic
    fun toEnumSchema(property: String?): EnumSchemaBean =
        EnumSchemaBean(JSON.parseObject(property ?: "{}").getJSONArray("range")?.map { it.toString() }?.toCollection(LinkedHashSet()) ?: emptySet())
}
