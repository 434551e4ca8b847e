/*
 * Converts between dp and pixels with the display density, adding 0.5 before truncating to round;
 * for example, 10 dp at density 2.75 gives 28 px.
 */
package com.zallezo.utils.ktx

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.dpToPx(dp: Float): Int =
  ((dp * resources.displayMetrics.density) + 0.5f).toInt()

fun Fragment.dpToPx(dp: Float): Int =
  ((dp * resources.displayMetrics.density) + 0.5f).toInt()

fun Context.pxToDp(px: Float): Int =
  ((px / resources.displayMetrics.density) + 0.5f).toInt()

fun Fragment.pxToDp(px: Float): Int =
  ((px / resources.displayMetrics.density) + 0.5f).toInt()
