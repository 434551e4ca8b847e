/*
 * Converts values and captures view measurements: it formats a price held in hundredths, measures
 * the soft keyboard from the visible window frame or from window insets, and copies a view's
 * drawing into a bitmap. The keyboard listener sits on the activity's decor view and forwards each
 * insets pass to the caller's callback.
 */
package com.zallezo.theflash.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import java.math.BigDecimal
import kotlin.math.abs

object ConvertUtil {
    /**
     * Dividing by 100 always terminates, so divide needs no rounding mode: 1999 gives "19.99", 150
     * gives "1.5", 100 gives "1", and null gives "0".
     */
    fun formatPrice(price: Long?): String {
        if (price != null) {
            return BigDecimal.valueOf(price)
                .divide(BigDecimal(100))
                .toString()
        }
        return "0"
    }

    /**
     * 获取键盘高度
     */
    fun getKeyboardHeight(window: Window): Int {
        val rootView = window.findViewById<View>(android.R.id.content) ?: return 0
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect) // 获取屏幕可见区域
        // The visible frame shrinks when the keyboard covers the window. For example, a content
        // bottom of 2200 and a frame bottom of 1300 differ by 900, which beats a bar sum of, say,
        // 210, so 900 is returned.
        val heightDiff = abs(rootView.bottom - rect.bottom)
        // 高度差超过 BarUtils.getStatusBarHeight() 与 BarUtils.getNavBarHeight() 之和时，认为键盘弹出
        return if (heightDiff > BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight()) {
            heightDiff
        } else 0
    }

    /**
     * Passes the top system-window inset as the first value and the bottom inset as the keyboard
     * height, then returns the insets unconsumed so child views still receive them.
     */
    private fun dispatchWindowInsets(callback: (heightVisible: Int, keyboardHeight: Int) -> Unit, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val keyboardHeight = insets.systemWindowInsetBottom
        val statusHeight = insets.systemWindowInsetTop
        callback(statusHeight, keyboardHeight)
        return insets
    }

    /**
     * 设置键盘监听
     */
    fun setKeyboardListener(activity: Activity?, softInputEnabled:Boolean = false, callback: (heightVisible: Int, keyboardHeight: Int) -> Unit) {
        if (activity != null){
            // A view holds one insets listener, so this replaces any earlier one on the decor
            // view. With softInputEnabled, a fresh insets pass is requested so the callback runs
            // at once rather than on the next change. A null activity reports 0 and 0 straight
            // away.
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
                dispatchWindowInsets(callback, v, insets)
            }
            if (softInputEnabled){
                ViewCompat.requestApplyInsets(activity.window.decorView)
            }
        }else{
            callback(0, 0)
        }
    }

    /**
     * Measuring with unspecified specs lets the view take its own wanted size before it is laid
     * out at the origin. The cache is copied so the result outlives it, and null comes back when
     * no cache could be built.
     */
    fun captureViewBitmap(addViewContent: View): Bitmap? {
        // 打开图像缓存
        addViewContent.setDrawingCacheEnabled(true);
        // 以未指定尺寸测量并布局
        addViewContent.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        addViewContent.layout(
            0,
            0,
            addViewContent.getMeasuredWidth(),
            addViewContent.getMeasuredHeight()
        );
        // 生成绘图缓存
        addViewContent.buildDrawingCache();
        val bitmap = addViewContent.getDrawingCache();
        return bitmap?.let { Bitmap.createBitmap(it) }
    }
}
