/*
 * Declares data binding adapters that map custom layout attributes to view calls: Glide image
 * loading, animated backgrounds, progress, toolbar titles and device-status text styling. The
 * binding compiler finds the static companion methods through their BindingAdapter annotations, so
 * they are not called directly. Two adapters share the title attribute, and the binding picks one
 * by the type of the bound expression.
 */
package com.zallezo.theflash.mine.util

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.lib.ui.widget.ToolbarTitleView
import com.zallezo.theflash.mine.widget.AnimationFrameLayout
import com.zallezo.theflash.mine.widget.TextProgressBar
import com.zallezo.theflash.power.R
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

class DatabindingMethod {

    companion object {

        /**
         * With requireAll = true, this adapter is applied only when a view sets both aniBackground
         * and aniType.
         */
        @JvmStatic
        @BindingAdapter(value = ["aniBackground", "aniType"], requireAll = true)
        fun setAniBackground(view: AnimationFrameLayout, aniBackground: Drawable, aniType: Int) {
            view.updateDrawable(aniBackground, aniType)
        }

        /**
         * With requireAll = false, this runs when any of the three attributes is set, and the
         * unset ones are passed as null.
         */
        @JvmStatic
        @BindingAdapter(value = ["placeHolder", "error", "imageUrl"], requireAll = false)
        fun loadPlaceholderImage(imageView: ImageView, placeHolder: Drawable?, error: Drawable?, imageUrl: String?) {
            Glide
                .with(imageView)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeHolder).error(error))
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("aniDrawable")
        fun setAniDrawable(view: View?, drawable: Drawable?) {
            if (view != null && drawable != null) {
                val current = view.background
                // Taking the top layer of an existing TransitionDrawable keeps repeated calls from
                // nesting transitions, so each new fade starts from the drawable last shown.
                val from = if (current is TransitionDrawable) current.getDrawable(current.numberOfLayers - 1) else current
                // When the view has no background yet, the fade starts from transparent.
                val td = TransitionDrawable(
                    arrayOf<Drawable?>(
                        from
                            ?: ColorDrawable(ContextCompat.getColor(Utils.getApp(), R.color.color_transparent)),
                        drawable
                    )
                )
                view.background = td
                // The crossfade lasts 500 ms.
                td.startTransition(500)
            }
        }

        @JvmStatic
        @BindingAdapter("process")
        fun setProgress(bar: TextProgressBar?, progress: Int) {
            // The attribute is named process, and a null bar is ignored.
            bar?.setProgress(progress)
        }

        @JvmStatic
        @BindingAdapter("title")
        fun setTitleResId(view: ToolbarTitleView?, titleResId: Int) {
            // titleResId must be a valid string resource; 0 makes getString throw
            // Resources.NotFoundException.
            view?.setTitleText(Utils.getApp().getString(titleResId))
        }

        @JvmStatic
        @BindingAdapter("title")
        fun setTitleText(view: ToolbarTitleView?, title: String?) {
            view?.setTitleText(title)
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImageUrl(iv: ImageView, url: String) {
            // Every load logs its url under the imageUrl tag.
            LogUtils.logWithTag("imageUrl", url)
            Glide
                .with(iv)
                .load(url)
                .apply(RequestOptions())
                .into(iv)
        }

        @JvmStatic
        @BindingAdapter(value = ["deviceBean", "deviceStatus", "type"], requireAll = true)
        fun setDeviceStatusStyle(view: TextView, deviceBean: DeviceBean?, deviceStatus: Int, type: Int) {
            // deviceStatus is compared with DeviceStatus ordinals, so it must come from ordinal,
            // and reordering that enum changes which branch runs. These six states dim the text
            // and use normal weight.
            if (deviceStatus == DeviceStatus.TURN_SHUTDOWN.ordinal ||
                deviceStatus == DeviceStatus.TURN_STANDBY.ordinal ||
                deviceStatus == DeviceStatus.OFFLINE.ordinal ||
                deviceStatus == DeviceStatus.CONNECTING.ordinal ||
                deviceStatus == DeviceStatus.CONNECT_FAIL.ordinal ||
                deviceStatus == DeviceStatus.ERROR.ordinal
            ) {
                view.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_4dffffff))
                view.setTypeface(Typeface.DEFAULT)
            } else {
                // type picks which output the text stands for: 0 is USB, 1 is AC and 2 is DC, and
                // that output's on flag makes the text bold. For example, CHARGING (ordinal 5)
                // with type 1 and isAcOn true gives white bold text, while a null deviceBean
                // always gives normal weight.
                when (type) {
                    0 -> {
                        view.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
                        if (deviceBean?.isUsbOn == true) {
                            view.setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            view.setTypeface(Typeface.DEFAULT)
                        }
                    }

                    1 -> {
                        view.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
                        if (deviceBean?.isAcOn == true) {
                            view.setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            view.setTypeface(Typeface.DEFAULT)
                        }
                    }

                    2 -> {
                        view.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
                        if (deviceBean?.isDcOn == true) {
                            view.setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            view.setTypeface(Typeface.DEFAULT)
                        }
                    }

                    else -> {
                        // Any other type gets white text in normal weight.
                        view.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
                        view.setTypeface(Typeface.DEFAULT)
                    }
                }
            }
        }


    }

}
