/*
 * Shows the history temperature readings for a date range passed in the Intent as "startDate" and
 * "endDate". initData puts the two dates in order, binds them to the layout and asks EquipmentVM
 * for the history of that range. The rows arrive through onHistoryDataResult, which refills
 * mHistoryTemperList in place and tells the adapter built in initView to redraw, or shows an
 * empty-state text instead of the list.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.wenduji.R;
import com.obritor.wenduji.adapter.TemperatureAdatper;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.MoreDB;
import com.obritor.wenduji.modle.bean.HistoryTemper;
import com.obritor.wenduji.modle.bean.HistoryTemperBean;
import com.obritor.wenduji.modle.viewdata.SelectDateData;
import com.obritor.wenduji.view.MoreDataView;
import com.obritor.wenduji.viewmodel.EquipmentVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多数据 列表
 */
public class MoreDataActivity extends BaseActivity<EquipmentVM, MoreDB> implements MoreDataView {
    private TemperatureAdatper mAdatper;
    /**
     * The same list object is handed to the adapter, so it is only ever cleared and refilled,
     * never replaced.
     */
    private List<HistoryTemper> mHistoryTemperList = new ArrayList<>();
    private SelectDateData mData;

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        String startDate = getIntent().getStringExtra("startDate");
        String endDate = getIntent().getStringExtra("endDate");

        // Both extras must be present. The comparison is on the strings, which matches calendar
        // order for equal-length dates written year first; a reversed range is swapped so the
        // start is never after the end.
        if (startDate.compareTo(endDate) > 0) {
            String temp = endDate;
            endDate = startDate;
            startDate = temp;
        }
        mData = new SelectDateData();
        mData.setStartDate(startDate);
        mData.setEndDate(endDate);
        // The binding and the request both use the ordered pair.
        mDataBinding.setData(mData);
        mViewModel.getHistoryTemper(startDate, endDate);
    }

    @Override
    public void initView(Bundle saveInstance) {

        RecyclerView recyclerView = mDataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdatper = new TemperatureAdatper(mContext, mHistoryTemperList);
        recyclerView.setAdapter(mAdatper);
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_more_data;
    }

    @Override
    public void onHistoryDataResult(HistoryTemperBean beans) {

        List<HistoryTemper> list = beans.getList();
        // On a null or empty result the old rows stay in the list but the list is hidden behind
        // tvEmpty.
        if (list == null || list.isEmpty()) {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            // Clearing and adding to the adapter's own list, then notifyDataSetChanged, redraws
            // every row with the new data.
            mHistoryTemperList.clear();
            mHistoryTemperList.addAll(list);
            mAdatper.notifyDataSetChanged();
        }
    }
}
