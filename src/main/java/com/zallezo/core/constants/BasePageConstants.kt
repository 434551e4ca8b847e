/*
 * Paging defaults: start at page 1, ten items per page, capped at twenty.
 */
package com.zallezo.core.constants

object BasePageConstants {
    //默认page
    const val defaultPage = 1
    //默认分页
    const val defaultPageSize = 10
    //最大分页
    const val maxPageSize = 20
}
