package xyz.doikki.videoplayer.exo;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

/**
 * Stand-in for DKPlayer's ExoPlayer factory (player-exo 3.3.7, whose ExoPlayer 2.18 dependencies
 * are not served): hands on to DKPlayer's own Android MediaPlayer factory.
 */
public class ExoMediaPlayerFactory {
    public static AndroidMediaPlayerFactory create() {
        return AndroidMediaPlayerFactory.create();
    }
}
