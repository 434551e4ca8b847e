/*
 * Cover layer for a video player that shows or hides its play button, loading bar and network
 * warning as the player reports play states through IControlComponent. initLayout inflates the
 * layout and wires the buttons, and it must run before any play-state callback, since binding is
 * lateinit. The buttons start playback through the ControlWrapper that the player hands over in
 * attach.
 */
package com.zallezo.theflash.mine.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import com.zallezo.theflash.power.databinding.PowerPlayerLayoutPrepareViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * The player's cover: the thumb (R.id.thumb, loaded by the caller) with a play button until playback
 * starts, a loading bar while preparing, and the mobile-network warning when a start is held back.
 */
class PrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {
    private lateinit var binding: PowerPlayerLayoutPrepareViewBinding
    private var controlWrapper: ControlWrapper? = null

    fun initLayout() {
        binding = PowerPlayerLayoutPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Clicks before attach do nothing, because the wrapper is still null.
        binding.startPlayButton.setOnClickListener { controlWrapper?.start() }
        binding.statusButton.setOnClickListener {
            binding.netWarningLayout.visibility = GONE
            // Sets the permission on the app-wide VideoViewManager instance rather than on this
            // view, before start is tried again.
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            controlWrapper?.start()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView() = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                binding.startPlayButton.visibility = GONE
                binding.netWarningLayout.visibility = GONE
                binding.loadingBar.visibility = VISIBLE
            }
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                binding.startPlayButton.visibility = VISIBLE
                binding.netWarningLayout.visibility = GONE
                binding.loadingBar.visibility = GONE
            }
            // Only shows the cover and the warning; the play button and loading bar keep whatever
            // visibility the previous state left.
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                binding.netWarningLayout.visibility = VISIBLE
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
