/*
 * A two-tab place picker: a row of equal-width tabs sits above a sliding indicator, a thin divider
 * and a vertical list of the entries passed to setCities. Tapping a list entry writes its name
 * into the current tab, stores its position for tab 0 or 1 and notifies the city listener. If
 * another tab exists, the indicator and the "please select" label then move on to it. Tapping the
 * current tab or an earlier one steps back: later tabs are blanked and the tab listener is told,
 * so the caller can supply that tab's list again. currentTabIndex is the shared state that tab
 * clicks, list binding and list clicks all read and change.
 */
package com.zallezo.lib.ui.widget.cityselector

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R

/**
 * 选择城市的 View
 */
class CitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val defaultTabCount = 2
    private var startTabIndex = 0
    private val defaultTextSize = 14
    private val defaultSelectedTextColor = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)
    private val defaultNormalTextColor = ResourcesCompat.getColor(resources, R.color.color_262626, null)
    private val defaultListSelectedTextColor = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)
    private val defaultListNormalTextColor = ResourcesCompat.getColor(resources, R.color.color_262626, null)
    private var cityClickListener: OnCityItemClickListener? = null
    private var tabSelectedListener: OnTabSelectedListener? = null

    private lateinit var tabsLayout: LinearLayout
    private lateinit var tabs: ArrayList<Tab>
    private lateinit var line: Line
    private lateinit var grayLine: View
    private lateinit var recyclerView: RecyclerView

    private var selectedTextColor: Int = defaultSelectedTextColor
    private var normalTextColor: Int = defaultNormalTextColor
    /**
     * Read by setupViews for the number of tabs and the row's weightSum, and by Line for its
     * weight and step width.
     */
    private var tabCount: Int = defaultTabCount
    /**
     * Index of the tab whose list is shown. Only list clicks raise it and only tab clicks lower
     * it, and it stays within 0 until tabCount.
     */
    private var currentTabIndex = startTabIndex
    /**
     * Default list text size: 14sp turned into whole pixels with the view's display metrics, e.g.
     * 42 px at a scaled density of 3.0. readAttributes may replace it.
     */
    private var listTextSize: Int = Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultTextSize.toFloat(), resources.displayMetrics)
    )
    private var listNormalTextColor: Int = defaultListNormalTextColor
    private var listSelectedTextColor: Int = defaultListSelectedTextColor
    /**
     * Stays null until setCities receives a non-empty list. The adapter is only created at that
     * point, so its !! reads never see null.
     */
    private var cities: List<CityInterface>? = null
    private var adapter: AddressAdapter? = null
    /**
     * List positions picked on tab 0 and tab 1, or -1 before a pick. Both listeners receive them
     * as a two-element array, and stepping back does not clear them.
     */
    var firstPosition = -1
    var secondPosition = -1
    var thirdPosition = -1

    /**
     * Runs after every property initializer above, so the defaults exist when attributes are read.
     * Attributes are read before setupViews so the tabs get the chosen colours.
     */
    init {
        readAttributes(context, attrs)
        setupViews()
    }

    /**
     * 读取 xml 布局中的资源属性
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // With no attribute set, the defaults from the property initializers stay.
        if (attrs != null) {
            val ar = context.obtainStyledAttributes(attrs, R.styleable.ui_citySelectorView)
            selectedTextColor = ar.getColor(
                R.styleable.ui_citySelectorView_cs_selected_textColor,
                defaultSelectedTextColor
            )
            normalTextColor = ar.getColor(
                R.styleable.ui_citySelectorView_cs_normal_textColor,
                defaultNormalTextColor
            )

            // The fallback is the 14sp pixel value computed above.
            listTextSize = ar.getDimensionPixelSize(
                R.styleable.ui_citySelectorView_cs_list_textSize,
                listTextSize
            )
            listSelectedTextColor = ar.getColor(
                R.styleable.ui_citySelectorView_cs_list_selected_textColor,
                defaultListSelectedTextColor
            )
            listNormalTextColor = ar.getColor(
                R.styleable.ui_citySelectorView_cs_list_normal_textColor,
                defaultListNormalTextColor
            )
            ar.recycle()
        }
    }

    /**
     *  设置控件
     * */
    private fun setupViews() {
        removeAllViews()
        orientation = VERTICAL

        // 顶部容器
        tabsLayout = LinearLayout(context)
        // With weightSum equal to tabCount and each tab given zero width and weight 1, every tab
        // gets an equal share of the row.
        tabsLayout.weightSum = tabCount.toFloat()
        tabsLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tabsLayout.orientation = HORIZONTAL
        addView(tabsLayout)

        // 默认选中第一个省份
        tabs = ArrayList()
        // Only the first tab starts selected and labelled; its index keeps the default 0.
        var tab: Tab = createTab(context.getString(R.string.ui_please_select), true)
        tabsLayout.addView(tab)
        tabs.add(tab)

        // 其他未选中城市
        for (i in 1 until tabCount) {
            // Later tabs start blank and unselected, and onClick ignores them until the list flow
            // reaches them.
            tab = createTab("", false)
            tab.index = i // 注意，从 0 开始
            tabsLayout.addView(tab)
            tabs.add(tab)
        }

        // 选中线
        line = Line(context)
        line.setTabCount(tabCount)
        addView(line)

        // 灰色线
        grayLine = View(context)
        // The height is 2 raw pixels, not converted from dp.
        grayLine.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 2)
        grayLine.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_f0f0f0, null))
        addView(grayLine)

        // 列表
        recyclerView = RecyclerView(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.marginStart = dpToPxInt(16)
        params.marginEnd = dpToPxInt(16)
        recyclerView.layoutParams = params
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView)
    }

    /**
     * 创建带有样式的 Tab
     * @param text 文本
     * @param selected 是否选中
     */
    private fun createTab(text: CharSequence, selected: Boolean): Tab {
        val tab = Tab(context)
        tab.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        tab.gravity = Gravity.CENTER
        tab.setPadding(0, dpToPxInt(10), 0, dpToPxInt(10))
        // Selection is set before the text, so the first setText already picks the right colour
        // slot. The configured colours are applied only afterwards, so the tab shows Tab's own
        // default colours until its next setText or selection change.
        tab.isSelected = selected
        tab.text = text
        tab.setTextEmptyColor(normalTextColor)
        tab.setTextSelectedColor(selectedTextColor)
        tab.setOnClickListener(this)
        return tab
    }

    /**
     * Deselects every tab, which repaints its text in the normal colour, and blanks only the tabs
     * after index. For example, with two tabs and index 0, tab 0 keeps its city name and tab 1
     * becomes empty. Callers select the current tab again afterwards.
     */
    private fun clearTabsAfter(index: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.reset()
            if (i > index) {
                tab.text = ""
            }
        }
    }


    /**
     * dp 转 px
     *
     * @param dp 大小
     * @return float
     */
    fun dpToPx(dp: Float): Float {
        // Uses the system display metrics rather than this view's resources; e.g. 16dp at density
        // 2.75 gives 44.0.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * dp 转 px
     * @param dp 大小
     * @return int
     */
    fun dpToPxInt(dp: Int): Int {
        // Truncates toward zero, so 10dp at density 2.75 gives 27.5 and then 27.
        return dpToPx(dp.toFloat()).toInt()
    }

    /**
     * 点击顶部的 Tab
     * @param v
     */
    override fun onClick(v: View) {
        // Only Tab views register this listener, so the cast holds for every listener this class
        // sets.
        v as Tab
        // Tabs after the current one have no pick yet and are ignored.
        if (v.index > currentTabIndex) {
            return
        }
        // Set before the callbacks, so list rows bound after the listener supplies new cities are
        // coloured against this tab.
        currentTabIndex = v.index
        // The tapped tab is still selected only if it is the current tab, because the flow keeps
        // just one tab selected. That case counts as a reselect.
        if (v.isSelected) {
            if (tabSelectedListener != null) {
                tabSelectedListener!!.onTabReselected(this, v)
            }
        } else {
            if (tabSelectedListener != null) {
                // Example: with picks at rows 3 and 7, tapping tab 0 while on tab 1 reports [3, 7]
                // and sets currentTabIndex to 0.
                tabSelectedListener!!.onTabSelected(this, v, intArrayOf(firstPosition, secondPosition))
            }
        }
        // Clearing runs after the callbacks and deselects the tapped tab too, so that tab is
        // selected again last. Its text, the earlier pick, stays and lets onBindViewHolder
        // highlight that row.
        clearTabsAfter(currentTabIndex)
        line.animateTo(currentTabIndex)
        v.isSelected = true
    }

    /**
     *  设置城市列表
     * @param cities
     */
    fun setCities(cities: List<CityInterface>?) {
        // A null or empty list is ignored and the previous list stays shown. The adapter is
        // created once and afterwards only told that the data changed.
        if (cities != null && !cities.isNullOrEmpty()) {
            this.cities = cities
            if (adapter == null) {
                adapter = AddressAdapter()
                recyclerView.adapter = adapter
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     *  选择城市回调
     * @param onItemClickListener
     */
    fun setOnCityItemClickListener(onItemClickListener: OnCityItemClickListener) {
        cityClickListener = onItemClickListener
    }

    /**
     * 顶部 Tab 选择变化回调
     * @param onTabSelectedListener
     */
    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener?) {
        tabSelectedListener = onTabSelectedListener
    }

    // **************************************************************************************************************************************** //
    // Tab
    // **************************************************************************************************************************************** //
    inner class Tab(context: Context) : AppCompatTextView(context) {

        /**
         * Position in the tab row, 0 for the first tab; onClick compares it with currentTabIndex.
         */
        var index: Int = 0

        /**
         * Own copy of the selected state, which setText reads to choose the colour.
         */
        private var selected: Boolean = false
        private var selectedTextColor: Int = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)
        private var normalTextColor: Int = ResourcesCompat.getColor(resources, R.color.color_262626, null)


        init {
            textSize = 14f
        }

        fun setTextSelectedColor(color: Int) {
            selectedTextColor = color
        }

        fun setTextEmptyColor(color: Int) {
            normalTextColor = color
        }

        /**
         * Clears the selection without going through the overridden setSelected, then sets the
         * same text again so the normal colour is applied.
         */
        fun reset() {
            selected = false
            super.setSelected(false)
            text = text
        }

        override fun setSelected(selected: Boolean) {
            this.selected = selected
            super.setSelected(selected)
            // This keeps its own flag and also updates the View state; the text is set
            // again so the colour follows the new flag at once.
            text = text
        }

        override fun setText(text: CharSequence, type: BufferType) {
            // Every text change, even setting the same text again, repaints with the colour for
            // the current flag.
            val color = if (selected) selectedTextColor else normalTextColor
            setTextColor(color)
            super.setText(text, type)
        }
    }

    // **************************************************************************************************************************************** //
    // Line
    // **************************************************************************************************************************************** //
    inner class Line(context: Context) : LinearLayout(context) {
        /**
         * The single weighted child holding a centred 30dp bar; changing its translationX slides
         * the bar from tab to tab.
         */
        private var indicator: LinearLayout
        /**
         * Always 0 here, so offsets are measured from the first tab.
         */
        private var baseIndex = 0
        private var currentIndex = 0
        private var tabCount = 3
        private var indicatorColor: Int = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)


        init {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPxInt(2))

            val line = View(context)
            line.layoutParams = LayoutParams(dpToPxInt(30), LayoutParams.MATCH_PARENT)
            line.setBackgroundColor(indicatorColor)

            // Read from the outer view because this init runs before setTabCount updates the own
            // field. With weight 1, the indicator spans exactly one tab width.
            weightSum = this@CitySelectorView.tabCount.toFloat()

            indicator = LinearLayout(context)
            indicator.gravity = Gravity.CENTER
            indicator.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            indicator.setBackgroundColor(Color.TRANSPARENT)
            indicator.addView(line)

            addView(indicator)

        }

        fun animateTo(index: Int) {
            // Integer division on the measured width. For example, width 1080 with 2 tabs gives
            // 540, so index 1 moves the bar to 540 px and index 0 back to 0. Before layout the
            // width is 0, so the target is 0.
            val tabWidth = width / tabCount
            currentIndex = index
            // Starts from the current translation, so the bar moves on from wherever it is.
            val animator = ObjectAnimator.ofFloat(
                indicator,
                TRANSLATION_X,
                indicator.translationX,
                ((currentIndex - baseIndex) * tabWidth).toFloat()
            )
            animator.duration = 300
            animator.start()
        }

        fun setTabCount(tabCount: Int) {
            this.tabCount = tabCount
        }

    }

    // **************************************************************************************************************************************** //
    // OnTabSelectedListener
    // **************************************************************************************************************************************** //
    interface OnTabSelectedListener {
        /**
         * indices holds firstPosition and secondPosition as they are when the tab is tapped.
         */
        fun onTabSelected(citySelectorView: CitySelectorView?, tab: Tab?, indices: IntArray)
        /**
         * Called when the tapped tab is already the current one; no positions are passed.
         */
        fun onTabReselected(citySelectorView: CitySelectorView?, tab: Tab?)
    }

    // **************************************************************************************************************************************** //
    // AddressAdapter
    // **************************************************************************************************************************************** //
    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.MyViewHolder>() {

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var textView: TextView

            init {
                textView = itemView.findViewById(R.id.item_address_tv)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ui_rv_item_address, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // With -1, the text size of the inflated item layout stays.
            if (listTextSize != -1) {
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, listTextSize.toFloat())
            }

            // A row is highlighted when its name equals the current tab's text, which is the entry
            // already picked for this tab after stepping back. A tab showing the "please select"
            // label matches no row unless an entry bears that name.
            if (TextUtils.equals(tabs[currentTabIndex].text, cities!![position].cityName)) {
                holder.textView.setTextColor(listSelectedTextColor.toInt())
            } else {
                holder.textView.setTextColor(listNormalTextColor.toInt())
            }

            holder.textView.text = cities!![position].cityName
            // The entry is stored as the row tag, and the click handler reads it back from there.
            holder.itemView.tag = cities!![position]
            // Nothing happens on tap unless a city listener is set.
            holder.itemView.setOnClickListener { v ->

                if (cityClickListener != null) {
                    if (currentTabIndex == 0) {
                        // position is the adapter position captured at bind time.
                        firstPosition=position
                    }
                    if (currentTabIndex == 1) {
                        secondPosition=position
                    }
                    // The listener runs before the tab text and index change, so it still sees the
                    // tab on which the entry was picked and can call setCities for the next tab's
                    // list.
                    cityClickListener!!.onCityItemClick(
                        this@CitySelectorView,
                        v.tag as CityInterface,
                        currentTabIndex,
                        intArrayOf(firstPosition, secondPosition)
                    )

                    tabs[currentTabIndex].text = (v.tag as CityInterface).cityName
                    // The picked entry is kept as the tab's tag as well as its name.
                    tabs[currentTabIndex].tag = v.tag

                    // On the last tab the index stays put, so later picks overwrite that tab's
                    // text and tag.
                    if (currentTabIndex + 1 < tabs.size) {
                        currentTabIndex++
                        clearTabsAfter(currentTabIndex)
                        line.animateTo(currentTabIndex)
                        // Clearing deselected all tabs; the next tab gets the prompt first and
                        // then the selected colour.
                        tabs[currentTabIndex].text = context.getString(R.string.ui_please_select)
                        tabs[currentTabIndex].isSelected = true
                    }
                }
            }
        }


        override fun getItemCount(): Int {
            return cities!!.size
        }
    }


}
