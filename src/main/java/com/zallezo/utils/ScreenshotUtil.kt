/*
 * Renders views and activities into bitmaps and rescales bitmaps. Most capture methods allocate an
 * ARGB_8888 bitmap of a computed size and call View.draw on a Canvas over it; captureListView and
 * captureActivity read drawing caches instead. Views must already be laid out, because their
 * current width and height set the bitmap size.
 */
package com.zallezo.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView

object ScreenshotUtil {
    /**
     * 缩放Bitmap图片
     * @param origin 原始的Bitmap
     * @param destinationW 缩放后的宽度
     * @param destinationH 缩放后的高度
     * @return 缩放后的Bitmap图片
     */
    fun scaleBitmap(origin: Bitmap?, destinationW: Int, destinationH: Int): Bitmap? {
        if (origin == null) {
            return null
        }
        val height = origin.getHeight()
        val width = origin.getWidth()
        // Uses a separate float factor for each axis, so scaling 200x100 to 100x100 gives 0.5 and
        // 1.0.
        val scaleWidth = destinationW.toFloat() / width
        val scaleHeight = destinationH.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // The origin is recycled here unless it was returned as is, so callers must not use it afterwards.
        if (newBM !== origin && !origin.isRecycled) {
            origin.recycle()
        }
        return newBM
    }

    /**
     * 截取view并叠加到backgroundView上
     */
    fun captureViewWithOverlay(targetView: View, backgroundView: View?, fitToBackground: Boolean): Bitmap? {
        var result: Bitmap? = null
        try {
            // With fitToBackground and a background view, the canvas is the overlap of both views:
            // a 1080x1920 target over a 1080x1600 background gives 1080x1600, and the target is
            // clipped. Otherwise the canvas takes the target's size.
            val width = if (fitToBackground && backgroundView != null) {
                minOf(targetView.width, backgroundView.width)
            } else {
                targetView.width
            }

            val height = if (fitToBackground && backgroundView != null) {
                minOf(targetView.height, backgroundView.height)
            } else {
                targetView.height
            }

            val resultBitmap = Bitmap.createBitmap(
                backgroundView?.let { width } ?: targetView.width,
                backgroundView?.let { height } ?: targetView.height,
                Bitmap.Config.ARGB_8888
            )
            // The bitmap is stored before drawing starts, so an exception during drawing is
            // swallowed and the partly drawn bitmap is still returned; only a failed allocation
            // yields null.
            result = resultBitmap
            val canvas = Canvas(resultBitmap)

            // 先绘制背景
            backgroundView?.let {
                val bgBitmap = captureView(backgroundView)
                // Both layers are drawn at the origin, the background first so that the target
                // sits on top.
                bgBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
            }

            // 再绘制目标View
            val targetBitmap = captureView(targetView)
            targetBitmap?.let {
                canvas.drawBitmap(it, 0f, 0f, null)
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 截取layout的LinearLayout
     */
    fun captureLinearLayout(linearLayout: LinearLayout): Bitmap? {
        val count = linearLayout.childCount
        var totalHeight = 0

        for (i in 0 until count) {
            val childView = linearLayout.getChildAt(i)
            // The height is the sum of the child heights, so children of 100 and 250 give 350. The
            // whole layout is drawn, and anything outside that height is clipped.
            totalHeight += childView.height
        }

        val bitmap = Bitmap.createBitmap(linearLayout.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        linearLayout.draw(canvas)
        return bitmap
    }

    /**
     * 截取layout的ListView
     */
    fun captureListView(listview: ListView): Bitmap? {
        val adapter = listview.adapter
        val count = adapter.count
        var totalHeight = 0

        val bitmaps = ArrayList<Bitmap>()
        for (i in 0 until count) {
            // Each row gets a new view from the adapter, with no convert view, measured at the
            // list's exact width and with unbounded height, so rows that are off screen are
            // included too.
            val listItem = adapter.getView(i, null, listview)
            listItem.measure(
                View.MeasureSpec.makeMeasureSpec(listview.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            listItem.layout(0, 0, listItem.measuredWidth, listItem.measuredHeight)
            listItem.isDrawingCacheEnabled = true
            listItem.buildDrawingCache()
            val bitmap = listItem.drawingCache
            bitmaps.add(bitmap)
            totalHeight += listItem.measuredHeight
        }

        // An empty adapter, or rows that all have zero height, return null.
        if (totalHeight == 0) {
            return null
        }
        val bigBitmap = Bitmap.createBitmap(listview.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bigBitmap)
        val paint = Paint()
        var iHeight = 0

        for (bmp in bitmaps) {
            canvas.drawBitmap(bmp, 0f, iHeight.toFloat(), paint)
            iHeight += bmp.height
            // Each row's cache bitmap is recycled once it has been drawn into the combined image.
            bmp.recycle()
        }
        return bigBitmap
    }

    /**
     * 截取layout的ScllorView
     */
    fun captureScrollView(scrollView: ScrollView): Bitmap? {
        var h = 0
        val count = scrollView.childCount
        for (i in 0 until count) {
            h += scrollView.getChildAt(i).height
        }

        // The bitmap is sized by the summed child heights, not by the visible height; a sum of
        // zero returns null.
        if (h == 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 截取WebView
     */
    private fun captureWebView(webView: WebView): Bitmap {
        val h = (webView.contentHeight).toFloat()
        val w = webView.width
        val bm = Bitmap.createBitmap(w, h.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        webView.draw(canvas)
        return bm
    }


    /**
     * 截取View
     */
    fun captureView(v: View): Bitmap? {
        // Draws the view at its current size. A view that has not been laid out has zero size,
        // which Bitmap.createBitmap rejects.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * 截图activiy页面
     */
    fun captureActivity(activity: Activity): Bitmap? {
        val view: View = activity.getWindow().getDecorView()
        view.setDrawingCacheEnabled(true)
        view.buildDrawingCache()
        // Copies the cache so the returned bitmap survives destroyDrawingCache and the cache being
        // disabled.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.destroyDrawingCache()
        view.setDrawingCacheEnabled(false)
        return bitmap
    }
}
