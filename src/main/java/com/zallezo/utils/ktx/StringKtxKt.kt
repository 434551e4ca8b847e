package com.zallezo.utils.ktx

/**
 * 检查字符串是否满足正则表达式
 */
fun String.matchesRegex(reg: String): Boolean = Regex(reg).matches(this)
