/*
 * Keeps a SeekBar and the current-time and total-time texts in step with the player. The player
 * pushes position and length through setProgress, and the user's drag is turned back into a seek.
 * Between onStartTrackingTouch and onStopTrackingTouch the dragging flag is set so that pushed
 * updates don't move the thumb under the finger, and progress updates and fade-out are paused for
 * that span.
 */
package com.zallezo.theflash.mine.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.zallezo.theflash.power.databinding.PowerPlayerLayoutVodControlViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The video's progress bar: position and length while playing; dragging seeks, shows the time
 * being sought and tells the SeekProgressListener when a seek starts and ends.
 */
class VodControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent, SeekBar.OnSeekBarChangeListener {
    private val binding = PowerPlayerLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null
    private var seekProgressListener: SeekProgressListener? = null
    private var dragging = false

    init {
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    fun setSeekProgressListener(listener: SeekProgressListener) {
        seekProgressListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView() = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                binding.seekBar.progress = 0
                binding.seekBar.secondaryProgress = 0
            }
            // Playback starting asks the wrapper to begin sending setProgress updates.
            VideoView.STATE_PLAYING -> controlWrapper?.startProgress()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) {
        if (dragging) return
        if (duration > 0) {
            // Scales in Long so that position × max can't overflow Int: position 30 000 ms of 120
            // 000 with max 1000 gives 250. A zero or negative duration leaves the thumb where it
            // is.
            binding.seekBar.progress = (position.toLong() * binding.seekBar.max / duration).toInt()
        }
        val buffered = controlWrapper?.bufferedPercentage ?: 0
        // Follows the buffered percentage, e.g. 40 with max 1000 gives 400; from 95 on, the bar is
        // filled to the end.
        binding.seekBar.secondaryProgress = if (buffered >= 95) binding.seekBar.max else buffered * binding.seekBar.max / 100
        binding.currentTimeText.text = PlayerUtils.stringForTime(position)
        binding.totalTimeText.text = PlayerUtils.stringForTime(duration)
    }

    override fun onLockStateChanged(isLocked: Boolean) = Unit

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val duration = controlWrapper?.duration ?: 0L
        // Only user drags update the time text here, showing the time under the thumb before any
        // seek.
        binding.currentTimeText.text = PlayerUtils.stringForTime((duration * progress / seekBar.max).toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        dragging = true
        controlWrapper?.stopProgress()
        controlWrapper?.stopFadeOut()
        seekProgressListener?.onSeekStart()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Seeks once, on release, to duration × progress / max: progress 250 of 1000 on a 120 000
        // ms video seeks to 30 000 ms. Dragging is cleared only after the seek.
        controlWrapper?.let { it.seekTo(it.duration * seekBar.progress / seekBar.max) }
        dragging = false
        controlWrapper?.startProgress()
        controlWrapper?.startFadeOut()
        seekProgressListener?.onSeekEnd()
    }

    interface SeekProgressListener {
        fun onSeekStart()
        fun onSeekEnd()
    }
}
