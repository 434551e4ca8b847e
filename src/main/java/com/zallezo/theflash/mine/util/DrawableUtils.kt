/*
 * Tints drawables through DrawableCompat, using extension functions declared inside this object.
 * Each tint function first mutates the drawable, so the tint does not spread to other drawables
 * that share its state. It then wraps the drawable, sets the colour on the wrapper and the mode on
 * the unwrapped drawable, and returns the wrapper. getTintedDrawable loads a resource and passes
 * it through tintDrawable.
 */
package com.zallezo.theflash.mine.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    val instance get() = this
    fun Drawable?.tintDrawable(@ColorInt color: Int): Drawable? {
        if (this == null) {
            return null
        }

        val wrappedDrawable: Drawable = DrawableCompat.wrap(this.mutate());
        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
        return wrappedDrawable
    }

    fun Drawable?.tintDrawableWithMode(@ColorInt color: Int, mode: PorterDuff.Mode): Drawable? {
        if (this == null) {
            return null
        }
        val wrappedDrawable = DrawableCompat.wrap(this.mutate())
        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(this, mode)
        return wrappedDrawable
    }

    fun Context.getTintedDrawable(@DrawableRes resId: Int, @ColorInt color: Int): Drawable? {
        // A resource id of zero or below is treated as no drawable, and null is returned without a
        // lookup.
        if (resId <= 0) {
            return null
        }
        val resources = this.resources

        @Suppress("DEPRECATION")
        val drawable: Drawable = resources.getDrawable(resId)
        return drawable.tintDrawable(color)
    }
}
