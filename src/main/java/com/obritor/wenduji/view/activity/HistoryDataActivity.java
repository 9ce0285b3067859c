/*
 * Shows temperature history as a line chart plus minimum, maximum and average values. On start it
 * requests day data for today. Results arrive in onHistoryDataResult, which fills the bound
 * HistoryData and, when the list is non-empty, rebuilds the chart through initChart. Tapping a
 * year, week, month or day tab, or the range button, opens SelectDateActivity for a result.
 * onActivityResult then sets the title, requests the chosen period and highlights the matching
 * tab, while mCheckedBox remembers the last highlighted tab so a cancelled picker can restore it.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.HistoryDB;
import com.obritor.wenduji.modle.bean.HistoryTemper;
import com.obritor.wenduji.modle.bean.HistoryTemperBean;
import com.obritor.wenduji.modle.viewdata.HistoryData;
import com.obritor.wenduji.utils.DateUtil;
import com.obritor.wenduji.utils.DensityUtils;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.view.HistoryDataView;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryDataActivity extends BaseActivity<EquipmentVM, HistoryDB> implements HistoryDataView {

    /**
     * Request codes for the pickers; onActivityResult uses them to pick the query type, which is 4
     * for year, 2 for week, 3 for month and 1 for day.
     */
    private final int REQ_SELECT_YEAR = 0x110;
    private final int REQ_SELECT_WEEK = 0x111;
    private final int REQ_SELECT_MONTH = 0x112;
    private final int REQ_SELECT_DAY = 0x113;
    private final int REQ_SELECT_DUATATION = 0x114;
    /**
     * Bound to the layout through mDataBinding.setData, so its setters carry the title, summary
     * values and empty flag to the screen.
     */
    private HistoryData mData;
    private LineChart mLineChart;
    private List<CheckBox> mCheckBoxes;
    private int mCurYear;
    /**
     * Tab last highlighted by setCheckBox; it is put back when a picker returns without data.
     */
    private CheckBox mCheckedBox;
    /**
     * Holds only the latest non-empty result; initChart reads both y values and x labels from it
     * by the same index, so the two stay aligned.
     */
    private List<HistoryTemper> mHistoryTemperList = new ArrayList<>();

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        // The status bar height becomes the title's top margin; the new params copy the old ones,
        // so width and height are kept.
        int height = DensityUtils.getStatusBarHeight(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mDataBinding.titleLayout
                .getLayoutParams());
        layoutParams.setMargins(0, height, 0, 0);
        mDataBinding.titleLayout.setLayoutParams(layoutParams);

        // Today's date is both the first title and the first query, using type 1, the same type
        // the day picker sends.
        String time = DateUtil.getStringByFormat(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        mData = new HistoryData();
        // Stays empty until a result with a non-empty list arrives.
        mData.setEmptyData(true);
        mData.setTitleDate(time);
        mDataBinding.setData(mData);
        mDataBinding.setHandler(new EventHandler());
        mViewModel.getHistoryTemper(1, time);
        // Order in this list does not matter, because setCheckBox and the range case clear every
        // entry.
        mCheckBoxes = new ArrayList<>();
        mCheckBoxes.add(mDataBinding.rbtnYear);
        mCheckBoxes.add(mDataBinding.rbtnWeek);
        mCheckBoxes.add(mDataBinding.rbtnMonth);
        mCheckBoxes.add(mDataBinding.rbtnDay);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mLineChart = mDataBinding.chart;
        // Matches the initial type 1 day query made in initData.
        mDataBinding.rbtnDay.setChecked(true);
        mCheckedBox = mDataBinding.rbtnDay;
    }

    @Override
    public void onHistoryDataResult(HistoryTemperBean bean) {
        String unit = "";
        // A display_format of "0" gives Celsius; any other value gives Fahrenheit.
        if (Config.getDefaultEquipment().getDisplay_format().equals("0")) {
            unit = "°C";
        } else {
            unit = "°F";
        }
        // Each value is parsed and rounded to one decimal, so "36.66" becomes "36.7°C"; if any of
        // the three fails to parse, all three are blanked, including any already set.
        try {
            mData.setMinTemper(String.format("%.1f", Double.valueOf(bean.getMin())) + unit);
            mData.setMaxTemper(String.format("%.1f", Double.valueOf(bean.getMax())) + unit);
            mData.setAverageTemper(String.format("%.1f", Double.valueOf(bean.getAverage())) + unit);
        } catch (NumberFormatException e) {
            LogUtils.e(TAG, "onHistoryDataResult: " + e.getMessage());
            mData.setMinTemper("");
            mData.setMaxTemper("");
            mData.setAverageTemper("");
        }
        // On a null or empty list the chart keeps its previous data and only the empty flag
        // changes, though the summary values above are still updated.
        List<HistoryTemper> list = bean.getList();
        if (null == list || list.isEmpty()) {
            mData.setEmptyData(true);
            LogUtils.e(TAG, "onHistoryDataResult: 没有数据");
        } else {
            mData.setEmptyData(false);
            // The list is replaced rather than appended to, so the chart shows only the latest
            // query.
            mHistoryTemperList.clear();
            mHistoryTemperList.addAll(list);
            initChart();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data means the picker returned nothing; re-highlighting mCheckedBox puts back the
        // tab state from before the tap.
        if (null == data) {
            setCheckBox(mCheckedBox);
        } else {
            // "value" is what gets queried; "weekSelect" is used only as the title for a week.
            String value = data.getStringExtra("value");
            String weekSelect = data.getStringExtra("weekSelect");
            LogUtils.e(TAG, "onActivityResult: " + value);
            switch (requestCode) {
                case REQ_SELECT_YEAR:
                    //年
                    mData.setTitleDate(value);
                    mViewModel.getHistoryTemper(4, value);
                    setCheckBox(mDataBinding.rbtnYear);
                    break;
                case REQ_SELECT_WEEK: {
                    //周
                    mData.setTitleDate(weekSelect);
                    mViewModel.getHistoryTemper(2, value);
                    setCheckBox(mDataBinding.rbtnWeek);
                    break;
                }
                case REQ_SELECT_MONTH: {
                    //月
                    mData.setTitleDate(value);
                    mViewModel.getHistoryTemper(3, value);
                    setCheckBox(mDataBinding.rbtnMonth);
                    break;
                }
                case REQ_SELECT_DAY:
                    mData.setTitleDate(value);
                    mViewModel.getHistoryTemper(1, value);
                    setCheckBox(mDataBinding.rbtnDay);
                    break;
                case REQ_SELECT_DUATATION:
                    //时间段
                    String startDate = data.getStringExtra("startDate");
                    String endDate = data.getStringExtra("endDate");
                    //时间大小排序
                    if (startDate.compareTo(endDate) > 0) {
                        String temp = startDate;
                        startDate = endDate;
                        endDate = temp;
                    }
                    mData.setTitleDate(startDate + "-" + endDate);
                    // A range of a single day is sent as a day query of type 1 rather than as a
                    // range.
                    if (startDate.equals(endDate)) {
                        mViewModel.getHistoryTemper(1, startDate);
                    } else {
                        mViewModel.getHistoryTemper(startDate, endDate);
                    }
                    // A range matches no tab, so all are cleared. mCheckedBox is left as it
                    // was, so cancelling a later picker restores the last tab.
                    for (int i = 0; i < mCheckBoxes.size(); i++) {
                        mCheckBoxes.get(i).setChecked(false);
                        mCheckBoxes.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
            }
        }
    }

    /**
     * Clears the check and bold style from every tab, then marks box, and records it so a later
     * cancelled picker restores it.
     */
    private void setCheckBox(CheckBox box) {
        for (int i = 0; i < mCheckBoxes.size(); i++) {
            mCheckBoxes.get(i).setChecked(false);
            mCheckBoxes.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        box.setChecked(true);
        box.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mCheckedBox = box;
    }

    /**
     * The x value is the list index, so points are evenly spaced whatever their timestamps; x
     * labels come from timecreate at the same index.
     */
    private void initChart() {
        List<Entry> datas = new ArrayList<>();
        for (int i = 0; i < mHistoryTemperList.size(); i++) {
            HistoryTemper historyTemper = mHistoryTemperList.get(i);
            datas.add(new Entry(i, historyTemper.getMtemp()));
        }
        //获取一组数据对象： LineDataSet类
        LineDataSet dataSet = new LineDataSet(datas, "");
        //设置这组数据的样式
        dataSet.setColor(Color.parseColor("#42a1f8"));
        dataSet.setCircleColor(Color.parseColor("#42a1f8"));
        dataSet.setLineWidth(2f);


        // Only the left axis shows values.
        mLineChart.getAxisRight().setEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置最小单位
        xAxis.setGranularity(1f);
        //向右倾斜
        xAxis.setLabelRotationAngle(-30f);

        Legend l = mLineChart.getLegend();
        l.setForm(Legend.LegendForm.NONE);//不显示图例
        // The legend form is NONE, and the dataset label is empty.
        l.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);//不显示描述
        mLineChart.setDescription(description);

        //设置x轴显示的值
        List<String> timeList = new ArrayList<>();
        for (int i = 0; i < mHistoryTemperList.size(); i++) {
            timeList.add(mHistoryTemperList.get(i).getTimecreate());
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(timeList);
        xAxis.setValueFormatter(formatter);

        //设置y轴的单位
        mLineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.1f", value).concat(Config.getDefaultEquipment().getTempUnit());
            }
        });

        //刷新坐标
        LineData lineData = new LineData(dataSet);
        lineData.setDrawValues(false);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
        //超过20个点时设置X轴的缩放
        if (mHistoryTemperList.size() > 20) {
            mLineChart.setScaleMinima(mHistoryTemperList.size() / 20, 1f);
        } else {
            mLineChart.setScaleMinima(1f, 1f);
        }
        // A new identity Matrix drops any pan and zoom left from earlier data, and the refresh
        // applies the scale minima just set.
        mLineChart.getViewPortHandler().refresh(new Matrix(), mLineChart, true);
        mLineChart.setVisibility(View.VISIBLE);
    }


    /**
     * Bound to the layout as its handler in initData.
     */
    public class EventHandler extends BaseEventHandler {

        public void moreDisplay() {
            Intent intent = new Intent(mContext, SelectDateActivity.class);
            // No selctType extra is sent here; the result is read as startDate and endDate.
            startActivityForResult(intent, REQ_SELECT_DUATATION);
        }

        public void onCheckedChanged(View view) {
            Intent intent = new Intent(mContext, SelectDateActivity.class);
            //1年 2周 3月 4日
            switch (view.getId()) {
                case R.id.rbtn_year:
                    // The selctType numbering differs from the query types used in
                    // onActivityResult.
                    intent.putExtra("selctType", 1);
                    startActivityForResult(intent, REQ_SELECT_YEAR);
                    break;
                case R.id.rbtn_week:
                    intent.putExtra("selctType", 2);
                    startActivityForResult(intent, REQ_SELECT_WEEK);
                    break;
                case R.id.rbtn_month:
                    intent.putExtra("selctType", 3);
                    startActivityForResult(intent, REQ_SELECT_MONTH);
                    break;
                case R.id.rbtn_day:
                    intent.putExtra("selctType", 4);
                    startActivityForResult(intent, REQ_SELECT_DAY);
                    break;
            }
        }
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_history_data;
    }
}
