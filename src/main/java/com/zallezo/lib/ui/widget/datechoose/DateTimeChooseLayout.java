/*
 * 时间选择布局: combines a horizontal date list with a four-column grid of time slots for picking a
 * booking slot. setDateList copies in the dates and selects the first one. Selecting a date,
 * either that way or by a tap, checks that date, stores its day fields, picks a default slot and
 * reloads the grid with that day's slots. Tapping a slot updates only the stored time and the grid
 * highlight. The selection lives in fields that the getters read, and OnSelectDateListener is
 * called only from date taps.
 */
package com.zallezo.lib.ui.widget.datechoose;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.R;
import com.zallezo.lib.ui.widget.DividerLayoutDecoration;
import com.zallezo.lib.ui.widget.datechoose.adapter.BookingDateItemAdapter;
import com.zallezo.lib.ui.widget.datechoose.adapter.BookingTimeItemAdapter;
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean;
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean;
import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择的布局
 */
public class DateTimeChooseLayout extends LinearLayout {

    /**
     * Default decoration colour when the XML attribute is absent: fully transparent.
     */
    private static final String TRANSPARENT_COLOR = "#00000000";
    private static final boolean FLAG_FALSE = false;
    private static final boolean FLAG_TRUE = true;
    private List<DateChooseBean> dateList;
    //日期列表
    private RecyclerView dateRecyclerView;
    private BookingDateItemAdapter dateAdapter;
    //时间列表
    private RecyclerView timeRecyclerView;
    private BookingTimeItemAdapter timeAdapter;
    private OnSelectDateListener dateListener;
    private String selectedDetailDate;
    private String selectedDayOfMonth;
    private String selectedDayOfWeek;
    private String selectedTime;
    private String startTimeSelect;
    private String endTimeSelect;
    private int itemDecorationColor;
    private int itemWidth;
    private int itemDecorationWidth;
    private int dateItemGap;
    private int dateItemSpacing;
    /**
     * Defaults are given in dp and turned into pixels with SizeUtils.dp2px.
     */
    private static final float DEFAULT_ITEM_WIDTH_DP = 34.0F;
    private static final float DEFAULT_DECORATION_WIDTH_DP = 16.0F;
    private static final float DEFAULT_DATE_SPACING_DP = 28.0F;
    private static final float DEFAULT_TIME_SPACING_DP = 2.0F;
    private static final int DEFAULT_ZERO = 0;
    private boolean timeStatusVisible;
    private boolean isFromToday;
    private final Context context;


    public DateTimeChooseLayout(@NonNull Context context) {
        this(context, null);
    }

    public DateTimeChooseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With the one-argument constructor attrs is null, so every styled field keeps its Java
        // default: sizes 0, colour 0 and both flags false. This means isFromToday is false there,
        // even though its XML default is true.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ui_dateTimeChooseLayout, 0, 0);
            itemDecorationColor = typedArray.getColor(R.styleable.ui_dateTimeChooseLayout_itemDecorationColor, Color.parseColor(TRANSPARENT_COLOR));
            itemWidth = typedArray.getDimensionPixelSize(R.styleable.ui_dateTimeChooseLayout_itemWidth, SizeUtils.dp2px(DEFAULT_ITEM_WIDTH_DP));
            itemDecorationWidth = typedArray.getDimensionPixelSize(R.styleable.ui_dateTimeChooseLayout_itemDecorationWidth, SizeUtils.dp2px(DEFAULT_DECORATION_WIDTH_DP));
            // Unlike the fields above, these two sizes are always fixed dp values and never come
            // from attributes.
            dateItemGap = SizeUtils.dp2px(DEFAULT_DATE_SPACING_DP);
            dateItemSpacing = SizeUtils.dp2px(DEFAULT_TIME_SPACING_DP);
            timeStatusVisible = typedArray.getBoolean(R.styleable.ui_dateTimeChooseLayout_timeStatusVisible, FLAG_FALSE);
            isFromToday = typedArray.getBoolean(R.styleable.ui_dateTimeChooseLayout_isFromToday, FLAG_TRUE);
            typedArray.recycle();
        }
        // Must be set before initViews, because initRecyclerViews builds its layout managers and
        // adapters from this field.
        this.context = context;

        // Attaches the layout to this view; the findViewById calls in initRecyclerViews depend on
        // it.
        LayoutInflater.from(context).inflate(R.layout.ui_layout_date_time_choose, this);

        initViews();
        initDateList();
    }

    private void initDateList() {
        dateList = new ArrayList<>();
    }

    private void initViews() {
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        dateRecyclerView = findViewById(R.id.rvDateList);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dateRecyclerView.addItemDecoration(new DividerLayoutDecoration(context, RecyclerView.HORIZONTAL, itemDecorationWidth, itemDecorationColor));
        dateAdapter = new BookingDateItemAdapter(context);
        dateAdapter.setContainerWidth(itemWidth);
        dateAdapter.setLineWidth(dateItemGap);
        dateAdapter.setLineHeight(dateItemSpacing);
        dateRecyclerView.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BookingDateItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull DateChooseBean bean) {
                selectDate(position);
                // The listener runs only if it is set and the day-of-month, day-of-week and time
                // strings are non-empty. A date with no selectable slot, such as a holiday or a
                // day whose slots have all passed, is therefore selected without notifying.
                if (null != dateListener && !TextUtils.isEmpty(selectedDayOfMonth)
                        && !TextUtils.isEmpty(selectedDayOfWeek)
                        && !TextUtils.isEmpty(selectedDayOfWeek)
                        && !TextUtils.isEmpty(selectedTime)) {
                    dateListener.onDateSelected(selectedDayOfWeek, selectedDayOfMonth, selectedDetailDate, selectedTime);
                }
            }
        });

        timeRecyclerView = findViewById(R.id.rvTimeGrid);
        // Four time slots per row.
        timeRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // 14dp of transparent vertical spacing between slot rows.
        timeRecyclerView.addItemDecoration(new DividerLayoutDecoration(context, RecyclerView.VERTICAL, SizeUtils.dp2px(14.0F),
                ResourcesCompat.getColor(context.getResources(), android.R.color.transparent,null)));
        timeAdapter = new BookingTimeItemAdapter(context);
        timeAdapter.setStatusVisible(timeStatusVisible);
        timeRecyclerView.setAdapter(timeAdapter);

        timeAdapter.setOnItemClickListener(new BookingTimeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull TimeChooseBean bean) {
                // A slot tap stores the new time and redraws the highlight but does not call
                // dateListener.
                setupTime(bean);
                timeAdapter.setSelectedTime(bean);
                timeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * position must be a valid index into dateList. All checked flags are cleared first, so
     * exactly one date ends up checked.
     */
    private void selectDate(int position) {
        //改变选中状态
        for (int i = 0; i < dateList.size(); i++) {
            dateList.get(i).setChecked(false);
        }
        final DateChooseBean bean = dateList.get(position);
        bean.setChecked(true);
        setupDayofWeek(bean);
        // Passes the list back to the adapter so that it redraws the changed checked flags.
        dateAdapter.setItems(dateList);

        // Picks a default slot; null, for a holiday or when no slot is free, clears the stored
        // time.
        TimeChooseBean timeBean = selectAvailableTime(bean.isHoliday(), bean.getTimeList(), position);
        setupTime(timeBean);
        timeAdapter.setDisabled(bean.isHoliday());
        timeAdapter.setSelectedTime(timeBean);
        // The list given to the grid already carries any status changes made by
        // selectAvailableTime.
        if (bean.getTimeList().isEmpty()) {
            timeAdapter.clear();
        } else {
            timeAdapter.setItems(bean.getTimeList());
        }
    }

    //筛选取未到时间段
    private TimeChooseBean selectAvailableTime(boolean isHoliday, List<TimeChooseBean> timeList, int position) {
        TimeChooseBean timeChooseBean = null;
        if (isHoliday) {
            return null;
        }
        List<TimeChooseBean> availableList = new ArrayList<>();
        for (TimeChooseBean bean : timeList) {
            if (bean.getStatus() == 1) {
                availableList.add(bean);
            }
        }

        if (availableList.isEmpty()) return null;
        if (isFromToday && position == 0) {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String currentTime = timeFormat.format(new Date());

            for (TimeChooseBean bean : availableList) {
                long diff = getTimeDifference("HH:mm", bean.getStartTime(), currentTime);
                // A start equal to the current minute gives 0 and is treated as already passed.
                if (diff < 0) {
                    timeChooseBean = bean;
                    break;
                } else {
                    bean.setStatus(0);
                }
            }
        } else {
            timeChooseBean = availableList.get(0);
        }
        return timeChooseBean;
    }

    /**
     * Returns time2 minus time1 in milliseconds, with both parsed by the same pattern onto the
     * same base day; for example, "09:00" against "10:30" gives 5400000. Any parse failure leaves
     * the result at 0.
     */
    private long getTimeDifference(String formate, String time1, String time2) {
        long crossTime = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(formate, Locale.getDefault());
        try {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(sdf.parse(time1));

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(sdf.parse(time2));
            crossTime = calendar2.getTimeInMillis() - calendar1.getTimeInMillis();

        } catch (Exception e) {

        }
        return crossTime;
    }

    /**
     * null resets every day field to an empty string.
     */
    private void setupDayofWeek(DateChooseBean bean) {
        if (bean != null) {
            selectedDayOfMonth = bean.getDayOfMonth();
            selectedDayOfWeek = bean.getDayOfWeek();
            selectedDetailDate = bean.getDate();
        } else {
            selectedDayOfMonth = "";
            selectedDayOfWeek = "";
            selectedDetailDate = "";

        }
    }

    /**
     * Builds "start-end", for example "09:00" and "10:00" become "09:00-10:00"; null resets all
     * three time fields to empty strings.
     */
    private void setupTime(TimeChooseBean bean) {
        if (bean != null) {
            selectedTime = new StringBuilder(bean.getStartTime()).append("-").append(bean.getEndTime()).toString();
            startTimeSelect = bean.getStartTime();
            endTimeSelect = bean.getEndTime();
        } else {
            selectedTime = "";
            startTimeSelect = "";
            endTimeSelect = "";
        }
    }

    /**
     * Returns the internal list itself, so changes to it change the layout's data.
     */
    public List<DateChooseBean> getDateList() {
        return dateList;
    }

    public String getEndTimeSelect() {
        return endTimeSelect;
    }


    public String getSelectedDayOfMonth() {
        return selectedDayOfMonth;
    }

    public String getSelectedDayOfWeek() {
        return selectedDayOfWeek;
    }

    public String getSelectedDetailDate() {
        return selectedDetailDate;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public String getStartTimeSelect() {
        return startTimeSelect;
    }

    /**
     * dateList must be non-empty, because selectDate reads index 0.
     */
    public void selectFirstDate() {
        selectDate(0);
    }

    /**
     * Copies the entries into the internal list and keeps no reference to the passed list. null
     * clears the selection and both adapters. An empty list only empties dateList and leaves the
     * selection fields and adapters as they were.
     */
    public void setDateList(List<DateChooseBean> list) {
        dateList.clear();
        if (list == null) {
            setupDayofWeek(null);
            setupTime(null);
            dateAdapter.clear();
            timeAdapter.clear();
            return;
        }
        dateList.addAll(list);
        if (!dateList.isEmpty()) {
            selectFirstDate();
        }
    }

    public void setOnDateItemListener(OnSelectDateListener listener) {
        dateListener = listener;
    }

    /**
     * Arguments come in the order week, day, detailDate, time, where time is the "start-end"
     * string.
     */
    public interface OnSelectDateListener {
        /**
         * 日期选中变化时调用
         *
         * @param week       周
         * @param day        日
         * @param detailDate 详情日期
         * @param time       时间
         */
        void onDateSelected(String week, String day, String detailDate, String time);

    }

}
