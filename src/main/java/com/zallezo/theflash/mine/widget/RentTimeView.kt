/*
 * Shows a rental period as a begin block, an end block and the duration between them, inflated
 * from a data-binding layout. Callers push times in through the setBeginTime and setEndTime
 * overloads, which take millis or date-time strings. Each setter stores its value, fills the
 * month-day, time and relative-year labels, and recomputes the duration from both stored times.
 * Taps on either block go to the registered OnRentTimeClickListener.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zallezo.theflash.common.utils.TimeUtils
import com.zallezo.theflash.mine.interf.OnRentTimeClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerIncludeRentTimeSelectBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RentTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(
    context, attrs
) {

    private var binding: PowerIncludeRentTimeSelectBinding
    private val tag = "RentTimeView"

    // 开始时间和结束时间，单位毫秒
    private var beginTime = 0L
    private var endTime = 0L

    // 开始/结束时间的点击回调
    private var rentTimeClickListener: OnRentTimeClickListener? = null

    init {
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout.
        // The binding must be assigned before initData registers click handlers on it.
        binding = DataBindingUtil.inflate<PowerIncludeRentTimeSelectBinding?>(
            LayoutInflater.from(context), R.layout.power_include_rent_time_select, this, true
        ) as PowerIncludeRentTimeSelectBinding
        initViews()
        initData()
    }

    /**
     * 将时间戳转换为年份显示
     * @param time 时间戳（毫秒）
     * @return 返回相对于今年的年份显示："今年"、"明年"、"后年"或相差的年数
     */
    private fun getYearLabel(time: Long): String {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Both years come from the device's default calendar and time zone. A time three years
        // ahead gives "3年", and one a year back gives "-1年".
        val targetYear = SimpleDateFormat("yyyy").format(Date(time)).toInt()
        return when (targetYear - currentYear) {
            0 -> "今年"
            1 -> "明年"
            2 -> "后年"
            // 其他情况：展示为相差的年数加“年”
            else -> "${targetYear - currentYear}年"
        }
    }

    private fun initData() {
        // Begin taps report true and end taps report false; until setOnRentTimeClickListener
        // supplies a listener, taps do nothing.
        binding.viewBegin.setDebouncedClickListener {
            rentTimeClickListener?.onRentTimeClick(true)
        }
        binding.viewEnd.setDebouncedClickListener {
            rentTimeClickListener?.onRentTimeClick(false)
        }
    }

    private fun getDays(): String {
        // 计算开始时间和结束时间之间的时长
        // 如果时间差不超过一天，则按小时显示
        // 如果时间差超过一天，则按天显示
        // 如果结束时间不晚于开始时间，则返回空字符串
        return if (endTime - beginTime > 0)
            // Whole days or hours are truncated. 90 hours gives 3天 and 23.5 hours gives 23时;
            // exactly 24 hours is not above the limit, so it shows 24时.
            if (endTime - beginTime > 24 * 60 * 60 * 1000)
                "${(endTime - beginTime) / (24 * 60 * 60 * 1000)}天"
            else
                "${(endTime - beginTime) / (60 * 60 * 1000)}时"
        else
            ""
    }

    /**
     * 判断结束时间是否不早于当前时间
     * 比较当前时间和结束时间的时间戳大小
     *
     * @return 如果结束时间不早于当前时间，返回true；否则返回false
     */
    fun isEndAfterToday(): Boolean {
        // 获取当前时间，格式化为日期时间字符串，再解析为时间戳
        val currentTime = TimeUtils.parseDateTime(TimeUtils.formatDateTime(System.currentTimeMillis()))
        // 比较结束时间和当前时间的大小
        return endTime >= currentTime
    }

    fun isEndNotBeforeBegin(): Boolean {
        // Equal begin and end times count as valid.
        return endTime >= beginTime
    }

    fun getBeginStr() = TimeUtils.formatDateTime(beginTime)
    fun getEndStr() = TimeUtils.formatDateTime(endTime)
    val mBeginTime: Long
        get() = beginTime

    val mEndTime: Long
        get() = endTime

    fun setBeginTime(beginTime: String?) {
        // A null or empty string leaves the stored value and labels unchanged. Otherwise the
        // parsed millis go through the Long overload.
        if (!TextUtils.isEmpty(beginTime))
            setBeginTime(TimeUtils.parseDateTime(beginTime))
    }

    fun setEndTime(endTime: String?) {
        if (!TextUtils.isEmpty(endTime))
            setEndTime(TimeUtils.parseDateTime(endTime))
    }

    fun setOnRentTimeClickListener(listener: OnRentTimeClickListener?) {
        this.rentTimeClickListener = listener
    }

    fun setBeginTime(time: Long) {
        // 先格式化再解析，使开始时间与格式化的精度一致
         beginTime = TimeUtils.parseDateTime(TimeUtils.formatDateTime(time))
        // The labels use the incoming time, while beginTime holds the normalized value used by
        // getDays and the comparisons.
        binding.beginMonthText.text = TimeUtils.formatMonthDay(time)
        binding.beginTimeText.text = TimeUtils.formatTime(time)
        binding.beginYearText.text = getYearLabel(time)
        binding.daysText.text = getDays()
    }

    fun setEndTime(time: Long) {
        // Stored as given, without the format/parse round trip applied to beginTime. Each call
        // also hides endSelectText.
        endTime = time
        binding.endSelectText.visibility = GONE
        binding.endMonthText.text = TimeUtils.formatMonthDay(time)
        binding.endTimeText.text = TimeUtils.formatTime(time)
        binding.endYearText.text = getYearLabel(time)
        binding.daysText.text = getDays()
    }

    fun initViews() {
    }
}
