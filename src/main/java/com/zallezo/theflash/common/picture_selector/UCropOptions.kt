package com.zallezo.theflash.common.picture_selector

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.zallezo.sdk.photochoose.R
import com.zallezo.utils.AppUtil

class UCropOptions {
    class Builder {
        private val options: UCrop.Options = UCrop.Options()

        /**
         * The defaults hide the bottom controls and show a free-form crop frame with grid and a
         * circular dimmed layer. They also allow a max scale multiplier of 100.
         */
        init {
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(true)
            options.setShowCropFrame(true)
            options.setShowCropGrid(true)
            options.setCircleDimmedLayer(true)

            options.isCropDragSmoothToCenter(false)
            options.isUseCustomLoaderBitmap(false)
            options.isForbidCropGifWebp(true)
            options.isForbidSkipMultipleCrop(false)
            options.setMaxScaleMultiplier(100f)

            // GIF and WebP are both forbidden to crop and also listed as MIME types to skip, so
            // such images are passed through without the crop screen.
            options.setSkipCropMimeType(
                PictureMimeType.ofGIF(),
                PictureMimeType.ofWEBP()
            )
        }

        /**
         * Returns the builder's own field rather than a copy, so later builder calls change the
         * returned object as well.
         */
        fun getOptions(): UCrop.Options  {
            return options
        }

        fun withAspectRatio(aspectRatioX: Float, aspectRatioY: Float): Builder {
            options.withAspectRatio(aspectRatioX, aspectRatioY)
            return this
        }

        fun setOutputPathDir(path: String): Builder {
            options.setCropOutputPathDir(path)
            return this
        }

        fun setDimmedLayerColor(@ColorInt color: Int): Builder {
            options.setDimmedLayerColor(color)
            return this
        }

        /**
         * A null style goes straight to the default block at the end. With a style, the status bar
         * and toolbar share one color: the style's status-bar color if it is valid, otherwise
         * ps_color_grey. The toolbar widget color is the title text color if it is valid,
         * otherwise color_ffffff. The method returns early as soon as a widget color has been set.
         */
        fun applyStyle(selectorStyle: PictureSelectorStyle?): Builder {
            if (selectorStyle != null) {
                val selectMainStyle = selectorStyle.getSelectMainStyle()
                val statusBarHeight: Boolean = selectMainStyle.isDarkStatusBarBlack()
                val statusBarColor: Int = selectMainStyle.getStatusBarColor()
                options.isDarkStatusBarBlack(statusBarHeight)
                if (StyleUtils.checkStyleValidity(statusBarColor)) {
                    options.setStatusBarColor(statusBarColor)
                    options.setToolbarColor(statusBarColor)
                } else {
                    // AppUtil.getApp() can give null, in which case this branch sets no color at
                    // all.
                    val context = AppUtil.getApp()?.applicationContext
                    if (context != null) {
                        options.setStatusBarColor(
                            ContextCompat.getColor(
                                context,
                                R.color.ps_color_grey
                            )
                        )
                        options.setToolbarColor(
                            ContextCompat.getColor(
                                context,
                                R.color.ps_color_grey
                            )
                        )
                    }
                }
                val titleBarStyle = selectorStyle.getTitleBarStyle()
                if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                    options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor())
                    return this
                } else {
                    val context = AppUtil.getApp()?.applicationContext
                    if (context != null) {
                        options.setToolbarWidgetColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_ffffff
                            )
                        )
                        return this
                    }
                }
            }
            // no style given, or no title color could be applied: fall back to default colors
            val context = AppUtil.getApp()?.applicationContext
            // Without an app context, none of the three colors is set and the builder is returned
            // as it was.
            if (context != null) {
                options.setStatusBarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ps_color_grey
                    )
                )
                options.setToolbarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ps_color_grey
                    )
                )
                options.setToolbarWidgetColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ps_color_white
                    )
                )
            }
            return this
        }


    }
}
