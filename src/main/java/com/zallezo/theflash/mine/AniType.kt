/*
 * Enumerates animation types, each carrying an Int code: FADE is 0 and CLIP is 1.
 */
package com.zallezo.theflash.mine

/**
 * 动画类型
 *
 */
enum class AniType(val aniType: Int) {

    //渐隐渐现
    FADE(0),

    CLIP(1)
}
