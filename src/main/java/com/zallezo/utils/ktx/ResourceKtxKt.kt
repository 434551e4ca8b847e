package com.zallezo.utils.ktx

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Color of this color resource ID, resolved with the application context.
 * @see [ContextCompat.getColor]
 */
fun Int.getColorCompat(): Int {
  // Resolved against the application context, so theme-dependent colors use the app theme, not an
  // activity's.
  return ContextCompat.getColor(Utils.getApp(), this)
}

/**
 * Drawable of this drawable resource ID, resolved with the application context.
 * @see [ContextCompat.getDrawable]
 */
fun Int.getDrawableCompat(): Drawable? {
  return ContextCompat.getDrawable(Utils.getApp(), this)
}

/**
 * String of this string resource ID, resolved with the application context.
 * @return The string data associated with the resource.
 */
fun Int.getStringRes(): String {
  return Utils.getApp().getString(this)
}
