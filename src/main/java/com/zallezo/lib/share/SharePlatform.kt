/*
 * Platforms a share can target; handlers exist only for some.
 */
package com.zallezo.lib.share

enum class SharePlatform {
    WECHAT, WECHAT_MOMENT, WEIBO, QQ, TXT
}
