/*
 * Adds alphabetic section headers to a RecyclerView of cities, grouping items by firstLetter.
 * getItemOffsets reserves titleHeight pixels above the first item and above each item whose letter
 * differs from the one before it. onDraw paints a white header with that letter into each reserved
 * gap. onDrawOver draws a sticky header for the first visible item on top of the list and slides
 * it upward as the next section arrives. Layout positions index cities directly, so the list must
 * match the adapter's order.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.theflash.mine.bean.CityBean

class TitleItemDecoration(context: Context, private val cities: List<CityBean>):
  RecyclerView.ItemDecoration() {
    private val titleHeight: Int
    private val paint: Paint
    private val textBounds: Rect = Rect()

    companion object {
        private const val TAG = "TitleItemDecoration"
        private val backgroundColor = Color.parseColor("#FFFFFFFF") // 背景颜色
        private val textColor = Color.parseColor("#000000")         // 文字颜色
        // This lives in the companion, so all instances share it and each constructor overwrites
        // it.
        private var titleTextSize = 0
    }

    /**
     * At a density of 3, the 30dp header is 90 px and the 14sp text is 42 px.
     */
    init {
        // 30dp 转换为像素
        titleHeight =
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
              ).toInt()
        // 设置标题 字体大小
        titleTextSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
              ).toInt()
        paint = Paint()
        paint.textSize = titleTextSize.toFloat()
        paint.isAntiAlias = true
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, titleHeight, 0, 0)
            } else if (position < cities.size) {
                // An item opens a section only when its letter is non-null and differs from the
                // previous item's, so equal consecutive letters share one header. Positions at or
                // beyond cities.size keep the offsets from super.
                if (cities[position].firstLetter != null &&
                    cities[position].firstLetter != cities[position - 1].firstLetter) {
                    // The indexed assignment calls Rect.set(0, titleHeight, 0, 0), the same offset
                    // given to position 0.
                    outRect[0, titleHeight, 0] = 0
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only attached children are visited, so headers are drawn just for items on screen. The
        // test matches getItemOffsets, so each header fills a gap reserved there.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (position == 0) {
                drawTitle(c, left, right, view, params, position)
            } else if (position < cities.size
                && cities[position].firstLetter != null && cities[position].firstLetter != cities[position - 1].firstLetter
            ) {
                drawTitle(c, left, right, view, params, position)
            }
        }
    }

    private fun drawTitle(
        c: Canvas, left: Int, right: Int,
        child: View, params: RecyclerView.LayoutParams, position: Int
    ) {
        paint.color = backgroundColor
        // The rectangle is the titleHeight band directly above the child's top margin, which is
        // the offset reserved for it.
        c.drawRect(
            left.toFloat(), (child.top - params.topMargin - titleHeight).toFloat(),
            right.toFloat(), (child.top - params.topMargin).toFloat(), paint
        )
        paint.color = textColor
        paint.getTextBounds(
            cities[position].firstLetter,
            0,
            (cities[position].firstLetter).length,
            textBounds
        )
        val textX = dpToPx(20F)
        // The baseline sits titleHeight/2 - textHeight/2 above the band's bottom. With a 90 px
        // band and 30 px text it is 30 px above the child, which centres the text; x is the
        // child's left padding.
        c.drawText(
            (cities[position].firstLetter),
            child.paddingLeft.toFloat(),
            (child.top - params.topMargin - (titleHeight / 2 - textBounds.height() / 2)).toFloat(),
            paint
        )
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val position = layoutManager!!.findFirstVisibleItemPosition()
        // The value -1 means no item is laid out, so nothing is drawn.
        if (position == -1) {
            return
        }
        val title = cities[position].firstLetter
        val viewHolder = parent.findViewHolderForLayoutPosition(position)
        val child = viewHolder!!.itemView
        var flag = false
        // When the next item starts a new section and the first visible child's bottom is above
        // titleHeight, the header is shifted up by the overlap. A child bottom at 60 px with a 90
        // px header translates by -30, so the incoming header pushes this one out.
        if (position + 1 < cities.size
            && (title != null) && title != cities[position + 1].firstLetter &&
            child.height + child.top < titleHeight) {
            // save and restore are paired through flag, so the translation does not carry into
            // other drawing.
            c.save()
            flag = true
            c.translate(0f, (child.height + child.top - titleHeight).toFloat())
        }
        paint.color = backgroundColor
        // This runs in onDrawOver, after the children, so the band stays pinned at the list's top
        // padding above the scrolled content.
        c.drawRect(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + titleHeight).toFloat(),
            paint
        )
        paint.color = textColor
        paint.getTextBounds(title, 0, title.length, textBounds)
        c.drawText(
            title,
            child.paddingLeft.toFloat(),
            (parent.paddingTop + titleHeight - (titleHeight / 2 - textBounds.height() / 2)).toFloat(),
            paint
        )
        if (flag) {
            c.restore()
        }
    }

}
