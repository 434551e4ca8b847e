/*
 * Implements a licence-plate entry widget: a row of TextView boxes, the first holding the
 * territory, filled through two bottom-sheet keyboards. Construction reads optional size and color
 * attributes, inflates the layout, collects its child TextViews into plateViews and builds both
 * keyboard fragments. A tap on a box highlights it, records its index in mSelected and shows the
 * territory keyboard for tag "0" or the character keyboard otherwise. Keyboard callbacks write
 * into plateViews[mSelected], move the selection and swap the dialogs, while the getters and
 * setters read or write the box texts directly.
 */
package com.zallezo.lib.ui.widget.plateno

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiLayoutPlatenoBinding
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.licensePlate.PlateTerritoryKeyboardFragment
import com.zallezo.utils.FastClickUtil
import com.blankj.utilcode.util.SizeUtils

class PlateNoEditLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {
    private lateinit var binding: UiLayoutPlatenoBinding
    /**
     * Filled by setupPlateViews in the child order of the inflated root; index 0 is expected to be
     * tvProvince, and mSelected indexes into this list.
     */
    private val plateViews: MutableList<TextView> = mutableListOf()
    private var territoryKeyboard: PlateTerritoryKeyboardFragment? = null
    private var plateNoKeyboard: PlateNoKeyboardFragment? = null
    /**
     * Index of the highlighted box in plateViews; keyboard input is written at this index, and the
     * plate keyboard advances it to at most 7.
     */
    private var mSelected: Int = 0
    private var territoryItemWidth: Int = SizeUtils.dp2px(DEFAULT_TERRITORY_ITEM_WIDTH) // 领土的宽度
    private var plateItemWidth: Int = SizeUtils.dp2px(DEFAULT_PLATE_ITEM_WIDTH) // 车牌的宽度
    private var itemHeight: Int = SizeUtils.dp2px(DEFAULT_ITEM_HEIGHT) // 高度
    // 颜色和字体大小属性
    private var textColor: Int = Color.parseColor(DEFAULT_TEXT_COLOR)
    /**
     * Held in pixels and later applied with COMPLEX_UNIT_PX, so it is not scaled again.
     */
    private var textSize: Float = SizeUtils.dp2px(DEFAULT_TEXT_SIZE).toFloat()

    val territory: String
        get() {
            return binding.tvProvince.text.toString().let {
                if (TextUtils.isEmpty(it)) "" else it
            }
        }

    /**
     * Concatenates every box except the one whose id is tvProvince, and empty boxes add nothing;
     * e.g. boxes "A","B","1","2" with "A" in tvProvince give "B12".
     */
    val plateNo: String
        get() {
            val plateNoBuilder = StringBuilder() // 创建一个StringBuilder来构建新的字符串
            plateViews.forEach { textView ->
                if (textView.id != R.id.tvProvince) {
                    plateNoBuilder.append(textView.text.toString())
                }  // 将每个TextView的文本添加到StringBuilder中
            }
            return plateNoBuilder.toString()
        }

    /**
     * Same concatenation as plateNo but including the territory box, so the example above gives
     * "AB12".
     */
    val fullPlateNo: String
        get() {
            val plateNoBuilder = StringBuilder("") // 创建一个StringBuilder来构建新的字符串
            plateViews.forEach { textView ->
                plateNoBuilder.append(textView.text.toString())
            }
            return plateNoBuilder.toString()
        }

    /**
     * Attributes are read before inflation because setupPlateViews applies the sizes and color
     * while it collects the boxes.
     */
    init {
        // Without attrs, the sizes and color keep their default values.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ui_plateno_layout)
            territoryItemWidth =
                ta.getDimensionPixelOffset(R.styleable.ui_plateno_layout_zallezo_pl_territory_item_width, SizeUtils.dp2px(32f))
            plateItemWidth =
                ta.getDimensionPixelOffset(R.styleable.ui_plateno_layout_zallezo_pl_plate_item_width, SizeUtils.dp2px(22f))
            itemHeight =
                ta.getDimensionPixelOffset(R.styleable.ui_plateno_layout_zallezo_pl_item_height, SizeUtils.dp2px(40f))

            // 读取自定义颜色和字体大小
            textColor = ta.getColor(R.styleable.ui_plateno_layout_zallezo_pl_item_textColor, Color.parseColor(DEFAULT_TEXT_COLOR))
            // The text size is read as a whole-pixel dimension and only then stored as a Float.
            textSize = ta.getDimensionPixelOffset(R.styleable.ui_plateno_layout_zallezo_pl_item_textSize, SizeUtils.dp2px(DEFAULT_TEXT_SIZE)).toFloat()

            // The TypedArray must be recycled once all values have been read from it.
            ta.recycle()
        }

        // 初始化binding
        val inflater = LayoutInflater.from(context)
        binding = UiLayoutPlatenoBinding.inflate(inflater, this, true)
        setupPlateViews()
        initDialogs()
    }

    /**
     * 高亮选中项
     */
    private fun highlightSelected(view: View?) {
        for ((i, tv) in plateViews.withIndex()) {
            // Boxes are matched by tag text rather than identity; the matching box becomes
            // mSelected and gets the selected background, and every other box is reset.
            if (view?.tag.toString() == tv.tag.toString()) {
                mSelected = i
                tv.background = ContextCompat.getDrawable(context, R.drawable.ui_bg_plateno_selected)
            } else {
                // The box tagged "7" uses the dot variant of the unselected background.
                if (tv.tag.toString() == "7") {
                    tv.background = ContextCompat.getDrawable(context, R.drawable.ui_bg_plateno_unselected_dot)
                } else {
                    tv.background = ContextCompat.getDrawable(context, R.drawable.ui_bg_plateno_unselected)
                }
            }
        }
    }

    /**
     * 隐藏当前 Dialog，显示新的 Dialog
     */
    private fun switchDialog(currentDialog: BaseBottomDialogFragment, newDialog: BaseBottomDialogFragment) {
        // The view must sit in a FragmentActivity; otherwise this cast throws a
        // ClassCastException.
        val fm = (context as FragmentActivity).supportFragmentManager
        // Only an added fragment is dismissed, so on the first switch, when neither keyboard is
        // showing, newDialog is simply shown.
        if (currentDialog.isAdded) {
            currentDialog.dismiss()
        }
        newDialog.show(fm, "secondDialogFragment")
    }

    /**
     * 判断点击的是否是省份（第一个）项
     */
    private fun isProvinceView(view: View?): Boolean = view?.tag.toString() == "0"

    /**
     * 切换键盘
     */
    private fun handleSelection(view: View?) {
        // The plate keyboard receives the tapped tag as its position before either dialog is
        // shown.
        plateNoKeyboard?.setClickPos(view?.tag.toString())
        if (isProvinceView(view)) {
            // The !! relies on initDialogs having created both fragments, which init does.
            switchDialog(plateNoKeyboard!!, territoryKeyboard!!)
        } else {
            switchDialog(territoryKeyboard!!, plateNoKeyboard!!)
        }
    }

    /**
     * 初始化键盘和监听
     */
    fun initDialogs() {
        if (territoryKeyboard == null) {
            territoryKeyboard = PlateTerritoryKeyboardFragment()
            val keyboardArrays = context.resources.getStringArray(R.array.ui_plate_territory_array).toList()
            territoryKeyboard?.let { t ->
                t.setDataList(keyboardArrays)
                t.setListener(object : PlateTerritoryKeyboardFragment.PlateTerritoryDialogListener {
                    override fun onItemSelected(index: Int, item: String) {
                        binding.tvProvince.text = if (TextUtils.isEmpty(item)) "" else item
                        // After a territory is picked, the selection always jumps to box 1, the
                        // first character box, and the plate keyboard replaces the territory
                        // keyboard.
                        mSelected = 0
                        mSelected += 1
                        highlightSelected(plateViews[mSelected])
                        plateNoKeyboard?.setClickPos(mSelected.toString())
                        // 切换省切键盘到车牌号键盘
                        switchDialog(territoryKeyboard!!, plateNoKeyboard!!)
                    }
                    override fun onDismiss() {
                        // 领土键盘取消了，不做事情
                    }
                })
            }
        }

        if (plateNoKeyboard == null) {
            plateNoKeyboard = PlateNoKeyboardFragment().apply {
                setListener(object : PlateNoKeyboardFragment.PlateNoDialogListener {
                    override fun onItemClick(position: Int, data: KeyBoardData) {
                        // Any key type other than 3 writes its keyNum; type 3 clears the current
                        // box and steps back.
                        if (data.type != 3) {
                            plateViews[mSelected].text = data.keyNum
                            // The selection stops at 7, so a key pressed at box 7 overwrites that
                            // box and the selection stays there.
                            if (mSelected < 7) {
                                mSelected++
                            }
                            highlightSelected(plateViews[mSelected])
                            plateNoKeyboard?.setClickPos(mSelected.toString())
                        } else {
                            // Example: at mSelected 1, box 1 is cleared, the selection moves to 0
                            // and the territory keyboard replaces this one; the territory text
                            // itself is left as it was.
                            plateViews[mSelected].text = ""
                            if (mSelected > 0) {
                                mSelected--
                            }
                            highlightSelected(plateViews[mSelected])
                            plateNoKeyboard?.setClickPos(mSelected.toString())
                            if (mSelected == 0) {
                                // 当前 mSelected 为 0，切换为领土键盘
                                switchDialog(plateNoKeyboard!!, territoryKeyboard!!)
                            }
                        }
                    }

                    override fun onComplete(index: Int) {
                        // 车牌号键盘已完成，不做事情
                    }

                    override fun onDismiss() {
                        // 车牌号键盘已取消，不做事情
                    }
                })
            }
        }
    }

    /**
     * 设置 plateViews 的样式和属性
     */
    fun setupPlateViews() {
        // Appends to plateViews without clearing it, and sizes, color and click listener are
        // applied to each collected box.
        binding?.apply {
            // 首先设置省份
            tvProvince.width = territoryItemWidth

            // 设置车牌号输入框
            for (i in 0 until root.childCount) {
                val childView = root.getChildAt(i)
                // Only TextView children become boxes, and their list order matches their child
                // order.
                if (childView is TextView) {
                    plateViews.add(childView)  // 将 TextView 添加到列表
                    childView.apply {
                        height = itemHeight
                        setTextColor(textColor) // 设置文字颜色
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@PlateNoEditLayout.textSize) // 设置文字大小
                        // Child index 0 keeps the territory width set above; all later boxes get
                        // plateItemWidth.
                        if (i != 0) {
                            width = plateItemWidth
                        }
                    }
                }
            }

            // 设置点击事件
            for (plate in plateViews) {
                plate.setOnClickListener(this@PlateNoEditLayout)
            }
        }
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil reports as fast are ignored before any selection or dialog state
        // changes.
        if (FastClickUtil.isFastClick(v)) return
        highlightSelected(v)
        handleSelection(v)
    }

    fun setFullPlateNo(fullPlateNo: String) {
        plateViews.forEachIndexed { index, s ->
            if (index == 7 && fullPlateNo.length < 8) { s.text = ""; return@forEachIndexed }
            s.text = if ((index in 0..fullPlateNo.lastIndex)) fullPlateNo[index].toString() else ""
        }
    }

    fun setPlateNo(plateNo: String) {
        // Box 0, the territory, is never written here. Box i takes plateNo[i - 1] and becomes empty
        // past the string's end.
        for (i in 1..plateViews.size - 1) {
            plateViews[i].text = if ((i - 1 in 0..plateNo.lastIndex)) plateNo[i - 1].toString() else ""
        }
    }

    /**
     * Writes only the territory box; the selection and the keyboards are left unchanged.
     */
    fun setTerritory(province: String) {
        binding.tvProvince.text = province
    }

    companion object {
        /**
         * Defaults are in dp and converted to pixels with SizeUtils.dp2px; init uses the same
         * literal values as fallbacks for the styled attributes.
         */
        const val DEFAULT_PLATE_ITEM_WIDTH = 22f
        const val DEFAULT_TERRITORY_ITEM_WIDTH = 32f
        const val DEFAULT_ITEM_HEIGHT = 40f
        const val DEFAULT_TEXT_SIZE = 18f
        const val DEFAULT_TEXT_COLOR = "#24292B"
    }

}
