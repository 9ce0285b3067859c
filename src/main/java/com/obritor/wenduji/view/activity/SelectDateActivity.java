/*
 * Lets the user pick a year, a month, a week of a month, a single day or a start and end day, and
 * hands the choice back to the calling screen as an activity result. initData reads the
 * "selctType" extra into mPageType and prepares today's zero-padded parts. initView then calls
 * initPicker, which picks the wheel columns and opens either the date wheel or the year/month/week
 * options wheel. Wheel scrolls write into mSelectDate or the start and end dates, with
 * mSelectDateType choosing the target. The title bar's right button checks those fields in
 * onClick, sets the result and finishes; cancelling a wheel sets isReset so EventHandler can
 * rebuild it.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.SelectDataDB;
import com.obritor.wenduji.modle.viewdata.SelectDateData;
import com.obritor.wenduji.utils.DateUtil;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.TimeUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.viewmodel.EquipmentVM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SelectDateActivity extends BaseActivity<EquipmentVM, SelectDataDB> {

    /**
     * Single-value result sent back in onClick; while empty, onClick finishes without setting any
     * result.
     */
    private String mSelectDate = "";
    private String mFormatYear;
    private String mFormatMonth;
    private String mFormatDay;
    private Date mSelectStartDate, mSelectEndDate;
    private TimePickerView mTimePickerView;
    private SelectDateData mData;
    private Calendar mCalendar;
    /**
     * Columns shown by the date wheel, passed to setType in the order year, month, day, hour,
     * minute, second.
     */
    private boolean[] mTypes;
    private OptionsPickerView<String> mOptionsPickerView;
    private ArrayList<String> mMonthList;
    private ArrayList<String> mYearList;
    private ArrayList<String> mWeekList;
    /**
     * Screen mode from the intent: 1 year, 2 week, 3 month, 4 day, -1 start/end range; any other
     * value keeps the year-only wheel.
     */
    private int mPageType;

    /**
     * Which field wheel changes and cancels act on: 0 the single tvDate, 1 the start date, 2 the
     * end date.
     */
    private int mSelectDateType = 0;

    @Override
    protected EquipmentVM createVM() {
        return null;
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_select_date;
    }


    @Override
    public void initData() {
        // A caller that passes no type gets -1, which is the start/end range mode.
        mPageType = getIntent().getIntExtra("selctType", -1);
        mTypes = new boolean[]{true, false, false, false, false, false};
        mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March gives 2, becomes 3 here and is padded to "03"
        // below.
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mFormatYear = String.valueOf(year);
        mFormatMonth = month < 10 ? "0" + month : month + "";
        mFormatDay = day < 10 ? "0" + day : day + "";
        mData = new SelectDateData();
        // The two-field start/end layout is shown only in range mode.
        mData.setShowDatePicker(mPageType == -1);
        mDataBinding.setData(mData);
        mDataBinding.setHandler(new EventHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initPicker();
    }

    private void initPicker() {

        // Week mode returns early because it uses the options wheel; the steps after the switch
        // would build and show a date wheel instead.
        switch (mPageType) {
            case 1:
                mTypes = new boolean[]{true, false, false, false, false, false};
                mDataBinding.tvDate.setText(mFormatYear);
                break;
            case 2:
                initWeekDatePickerData();
                initWeekDatePicker();
                return;
            case 3:
                mTypes = new boolean[]{true, true, false, false, false, false};
                mDataBinding.tvDate.setText(mFormatYear + "-" + mFormatMonth);
                break;
            case 4:
                mTypes = new boolean[]{true, true, true, false, false, false};
                mDataBinding.tvDate.setText(mFormatYear + "-" + mFormatMonth + "-" + mFormatDay);
                break;
            case -1:
                // Range mode starts on the start field, filled with today, so onClick has a start
                // date even if the start wheel is never scrolled.
                mSelectDateType = 1;
                mTypes = new boolean[]{true, true, true, false, false, false};
                mDataBinding.tvStartDate.setText(mFormatYear + "-" + mFormatMonth + "-" + mFormatDay);
                mSelectStartDate = mCalendar.getTime();
                break;
            default:
                break;
        }
        // Takes the shown text as the initial choice, so confirming without scrolling returns
        // today in the page's format; in range mode onClick does not read this value.
        mSelectDate = mDataBinding.tvDate.getText().toString();
        // Passing null makes the wheel open at the current time.
        initTimePicker(mTypes, null);
        mTimePickerView.show(false);

    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        // Routes the title bar's right button to onClick, which confirms the selection.
        mDataBinding.titleBar.setRightListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.txtRight) {
            // Range mode needs both dates; the end is set only once the end field is opened.
            if (mPageType == -1) {
                if (mSelectEndDate == null) {
                    showToastMessage(R.string.select_date);
                    return;
                }
                long millis = Math.abs(mSelectEndDate.getTime() - mSelectStartDate.getTime());
                // The L suffix keeps the product in long: 30*24*60*60*1000 is 2,592,000,000 ms,
                // which overflows int. The span is absolute, so picking the end before the start
                // still passes this check; HistoryDataActivity puts the two dates in order.
                if (abs(millis) > 30L * 24 * 60 * 60 * 1000) {
                    showToastMessage(R.string.max_pick_date);
                    return;
                }
                Intent intent = new Intent(mContext, HistoryDataActivity.class);
                String startDate = DateUtil.getStringByFormat(mSelectStartDate,
                        "yyyy-MM-dd");
                String endDate = DateUtil.getStringByFormat(mSelectEndDate,
                        "yyyy-MM-dd");
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("value", startDate + "-" + endDate);
                // Code 4096 marks a range result; "value" joins both days as
                // yyyy-MM-dd-yyyy-MM-dd.
                setResult(4096, intent);
            } else if (!mSelectDate.isEmpty()) {
                Intent intent = new Intent(mContext, HistoryDataActivity.class);
                intent.putExtra("value", mSelectDate);
                // "weekSelect" carries the shown label (with the week name in week mode), while
                // "value" holds the formatted date.
                intent.putExtra("weekSelect", mDataBinding.tvDate.getText().toString());
                // Code 288 marks a single-value result.
                setResult(288, intent);
            }
            // Reached in both modes, including when nothing was selected and no result was set.
            finish();
        }
    }

    /**
     * options1 indexes the year list, options2 the zero-based month and options3 the week, from 0
     * to 4.
     */
    private OnOptionsSelectChangeListener mOptionsSelectChangeListener =
            new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    LogUtils.e(TAG, "onOptionsSelectChanged: " + options1 + "-" + options2 + "  " + options3);
                    mDataBinding.tvDate.setText(mYearList.get(options1) + "-" + mMonthList.get(options2) + "  " + mWeekList.get(options3));
                    // The month index is passed unchanged because it already matches Calendar's
                    // zero-based months.
                    getSelectMondayDate(Integer.parseInt(mYearList.get(options1)), options2, options3);
                }
            };

    /**
     * Set when a wheel is cancelled through its dismiss icon; showDatePicker rebuilds the picker
     * only while this is true.
     */
    private boolean isReset=false;
    private void initWeekDatePicker() {
        // The first label uses the current year and month and the first week name, matching the
        // initial wheel position set below.
        mDataBinding.tvDate.setText(mFormatYear + "-" + mFormatMonth + "  " + mWeekList.get(0));
        getSelectMondayDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), 0);
        // No select listener is given, so the choice is taken only from change events and
        // confirmed through the title bar.
        mOptionsPickerView = new OptionsPickerBuilder(this, null)
                .setOptionsSelectChangeListener(mOptionsSelectChangeListener)
                .setLayoutRes(R.layout.pickerview_options_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        ImageView txtCancel = v.findViewById(R.id.iv_dismiss);

                        txtCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setDisplayTimeTip();
                                mOptionsPickerView.dismiss();
                                // Clearing the reference marks the wheel as gone until
                                // showDatePicker rebuilds it.
                                mOptionsPickerView=null;
                                isReset=true;
                            }
                        });
                    }
                })
                .setDecorView(mDataBinding.fragment)
                .setOutSideColor(0).setOutSideCancelable(false)
                .build();
        // The three lists are independent columns, so every month offers all five week entries.
        mOptionsPickerView.setNPicker(mYearList, mMonthList, mWeekList);
        // The last year entry is the current year, because the year list ends there.
        mOptionsPickerView.setSelectOptions(mYearList.size() - 1, mCalendar.get(Calendar.MONTH), 0);
        mOptionsPickerView.setKeyBackCancelable(false);
        mOptionsPickerView.show(false);
    }

    /**
     * Sets mSelectDate to the Monday of the chosen week: the calendar is moved to day 1 of that
     * month and TimeUtils picks the Monday for the week index.
     */
    public void getSelectMondayDate(int year, int month, int week) {
        Calendar calendar = Calendar.getInstance();
        // Only the date is set; the time of day stays at now, and the month is zero-based.
        calendar.set(year, month, 1);
        // In week mode getFormatTime falls to its default, so the Monday is formatted as
        // yyyy-MM-dd.
        mSelectDate = getFormatTime(TimeUtils.getTheMonthMonday(calendar.getTime(), week));
    }

    private void initWeekDatePickerData() {
        int curYear = mCalendar.get(Calendar.YEAR);
        mYearList = new ArrayList<>();
        // Years run from 2000 through the current year inclusive, so the list holds curYear - 1999
        // entries.
        for (int i = 2000; i < curYear + 1; i++) {
            mYearList.add(String.valueOf(i));
        }
        mMonthList = new ArrayList<>();
        // Builds "01" to "12" so month labels match the padded format used elsewhere.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                mMonthList.add("0" + i);
            } else {
                mMonthList.add(i + "");
            }
        }
        // Five localized week names; their position in this list is the week index passed to
        // getSelectMondayDate.
        mWeekList = new ArrayList<>();
        mWeekList.add(LangeUtils.getLanguageVal(R.string.first_week));
        mWeekList.add(LangeUtils.getLanguageVal(R.string.twice_week));
        mWeekList.add(LangeUtils.getLanguageVal(R.string.thrid_week));
        mWeekList.add(LangeUtils.getLanguageVal(R.string.forth_week));
        mWeekList.add(LangeUtils.getLanguageVal(R.string.fifth_week));
    }

    private void initTimePicker(boolean[] type, Date date) {
        Calendar calendarMin = Calendar.getInstance();
        // Month 0 is January, so the lower bound is the first day of 2000, matching the week
        // mode's first year.
        calendarMin.set(2000, 0, 1);
        // The upper bound is the current time, so future dates cannot be chosen.
        Calendar calendarMax = Calendar.getInstance();
        Calendar dateCalendar = null;
        if (date != null) {
            dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
        }
        mTimePickerView = new TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        ImageView txtCancel = v.findViewById(R.id.iv_dismiss);

                        txtCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setDisplayTimeTip();
                                mTimePickerView.dismiss();
                                mTimePickerView = null;
                                isReset = true;
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        setDisplayTime(date);
                    }
                })
                .setType(type)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(date == null ? calendarMax : dateCalendar)
                .setRangDate(calendarMin, calendarMax)
                .setDecorView(mDataBinding.fragment)
                .setOutSideColor(0).setOutSideCancelable(false)
                .build();
        mTimePickerView.setKeyBackCancelable(false);
    }


    private void setDisplayTimeTip() {
        // Restores the placeholder of the field that was being edited when the picker is
        // cancelled, and forgets the single date or the end date chosen there.
        switch (mSelectDateType) {
            case 0:
                mDataBinding.tvDate.setText(LangeUtils.getLanguageVal(R.string.select_date));
                mSelectDate = "";
                break;
            case 1:
                // The start date itself is kept, so a later confirm still has a start to compare
                // against.
                mDataBinding.tvStartDate.setText(LangeUtils.getLanguageVal(R.string.start_date));
                break;
            case 2:
                mDataBinding.tvEndDate.setText(LangeUtils.getLanguageVal(R.string.end_date));
                mSelectEndDate = null;
                break;
            default:
                break;
        }
    }

    /**
     * 获取选择的时间，并显示设置到文本
     */
    private void setDisplayTime(Date date) {

        // mSelectDateType decides whether the single value, the start or the end receives the
        // scrolled date.
        switch (mSelectDateType) {
            case 0:
                LogUtils.e(TAG, "选中: " + getFormatTime(date));
                mSelectDate = getFormatTime(date);
                mDataBinding.tvDate.setText(getFormatTime(date));
                break;
            case 1:
                LogUtils.e(TAG, "开始: " + getFormatTime(date));
                // The raw Date is stored because onClick measures the span in milliseconds and
                // formats it itself.
                mSelectStartDate = date;
                mDataBinding.tvStartDate.setText(getFormatTime(date));
                break;
            case 2:
                LogUtils.e(TAG, "结束: " + getFormatTime(date));
                mSelectEndDate = date;
                mDataBinding.tvEndDate.setText(getFormatTime(date));
                break;
            default:
                break;
        }

    }

    /**
     * Year mode gives yyyy and month mode yyyy-MM; week, day and range modes all fall to
     * yyyy-MM-dd.
     */
    private String getFormatTime(Date date) {
        String timeFormat;
        switch (mPageType) {
            case 1:
                timeFormat = DateUtil.getStringByFormat(date, "yyyy");
                break;
            case 3:
                timeFormat = DateUtil.getStringByFormat(date, "yyyy-MM");
                break;
            default:
                timeFormat = DateUtil.getStringByFormat(date, "yyyy-MM-dd");
                break;
        }
        return timeFormat;
    }



    /**
     * Absolute value of a long, used for the range span in onClick.
     */
    public long abs(long value) {
        return value < 0 ? -value : value;//小于0时取其相反数
    }

    /**
     * Set on the binding in initData, so the layout's click handlers call these methods.
     */
    public class EventHandler {
        public void showDatePicker() {
            // Rebuilds only after a cancel; while the wheel still exists this does nothing.
            if (isReset){
                isReset = false;
                initPicker();
            }
        }

        public void showStartDatePicker() {
            // The target is switched before the wheel is built, so its scroll events land on the
            // start date.
            mSelectDateType = 1;
            // Each call builds a new wheel in the same container, so an open one is dismissed
            // first.
            if (mTimePickerView != null && mTimePickerView.isShowing()) {
                mTimePickerView.dismiss();
            }
            // Reopens at the last chosen start date.
            initTimePicker(mTypes, mSelectStartDate);
            mTimePickerView.show(false);
            // Highlights the start field and its divider in blue and greys out the end.
            mDataBinding.tvEndDate.setTextColor(ContextCompat.getColor(mContext, R.color.clr_666));
            mDataBinding.tvStartDate.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            mDataBinding.dividerStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            mDataBinding.dividerEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.clr_666));
        }

        public void showEndDatePicker() {
            // Scroll events on the new wheel now go to the end date.
            mSelectDateType = 2;
            if (mTimePickerView != null && mTimePickerView.isShowing()) {
                mTimePickerView.dismiss();
            }
            // The wheel opens at the previous end date; the first time, the end becomes today.
            initTimePicker(mTypes, mSelectEndDate);
            mTimePickerView.show(false);
            if (mSelectEndDate == null) {
                mDataBinding.tvEndDate.setText(mFormatYear + "-" + mFormatMonth + "-" + mFormatDay);
                mSelectEndDate = mCalendar.getTime();
            }
            mDataBinding.tvStartDate.setTextColor(ContextCompat.getColor(mContext, R.color.clr_666));
            // Highlights the end field and its divider in blue and greys out the start.
            mDataBinding.tvEndDate.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            mDataBinding.dividerStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.clr_666));
            mDataBinding.dividerEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
        }
    }
}
