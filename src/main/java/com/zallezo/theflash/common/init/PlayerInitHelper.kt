/*
 * Sets the global VideoViewManager config with an ExoMediaPlayerFactory, so video views use
 * ExoPlayer-based players.
 */
package com.zallezo.theflash.common.init

import android.app.Application
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 播放器初始化
 */
object PlayerInitHelper {

    fun initPlayer(app: Application) {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
    }

}
