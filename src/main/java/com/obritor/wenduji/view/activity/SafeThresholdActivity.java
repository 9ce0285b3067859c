/*
 * Lets the user choose low and high temperature thresholds for the default equipment on two
 * horizontal pickers. initData fills one list of whole-degree values from the equipment's display
 * format, and initView shows the stored minimum and maximum with a unit sign and preselects them
 * on the pickers. Each picker selection updates mLowTemper or mHighTemper, and the title bar's
 * right button sends the pair as "TmpThresholdSet" through setTemperatureV2 only when low is below
 * high. onTempSwitchResponse adds values taken from a TempSwitch list to the same list and
 * reselects both pickers.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.view.View;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.SystemSetDB;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.TempSwitch;
import com.obritor.wenduji.modle.viewdata.SystemConifgData;
import com.obritor.wenduji.view.TempSwitchView;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.obritor.wenduji.widget.HorizontalSelectedView;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全阈值设置
 */
public class SafeThresholdActivity extends BaseActivity<EquipmentVM, SystemSetDB> implements TempSwitchView {


    /**
     * One value list is shared by both pickers.
     */
    private List<String> mStringList = new ArrayList<>();
    private SystemConifgData mData;
    private int mLowTemper;
    private int mHighTemper;
    /**
     * True when display_format is "1"; the ℉ sign is then shown instead of ℃.
     */
    private boolean mIsNotChinaTemper;

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        mDataBinding.setHandler(new EventHandler());
        mData = new SystemConifgData();
        mDataBinding.setData(mData);
        EquipmentInfo equipmentInfo = Config.getDefaultEquipment();
        mDataBinding.setInfo(equipmentInfo);
        mIsNotChinaTemper = equipmentInfo.getDisplay_format().equals("1");

        if (mIsNotChinaTemper) {
            // 41 to 104 inclusive gives 64 values.
            for (int i = 41; i <= 104; i++) {

                mStringList.add(String.valueOf(i));
            }

        } else {
            // 5 to 40 inclusive gives 36 values.
            for (int i = 5; i <= 40; i++) {

                mStringList.add(String.valueOf(i));
            }
        }
    }

    @Override
    public void initView(Bundle saveInstance) {

        if (!mIsNotChinaTemper) {

            mDataBinding.tvMinTemper.setText(Config.getDefaultEquipment().getMin_temperature() + "\u2103");
            mDataBinding.tvMaxTemper.setText(Config.getDefaultEquipment().getMax_temperature() + "\u2103");
        } else {
            mDataBinding.tvMinTemper.setText(Config.getDefaultEquipment().getMin_temperature() + "\u2109");
            mDataBinding.tvMaxTemper.setText(Config.getDefaultEquipment().getMax_temperature() + "\u2109");
        }

        // Only the part before the first dot is parsed, so "25.6" becomes 25 with no rounding and
        // "30" parses whole.
        mLowTemper = Integer.parseInt(Config.getDefaultEquipment().getMin_temperature().split("\\.")[0]);
        mHighTemper = Integer.parseInt(Config.getDefaultEquipment().getMax_temperature().split("\\.")[0]);
        int lowIndex = 0;
        int highIndex = 0;
        // If a stored value is not in the list, its index stays 0: a stored minimum of 3 in ℃ mode
        // preselects "5" while mLowTemper keeps 3 until the user picks.
        for (int i = 0; i < mStringList.size(); i++) {
            String temper = mStringList.get(i);

            if (mIsNotChinaTemper) {

                if (mLowTemper == Integer.parseInt(temper)) {
                    lowIndex = i;
                }
                if (mHighTemper == Integer.parseInt(temper)) {
                    highIndex = i;
                }

            } else {
                if (mLowTemper == Integer.parseInt(temper)) {
                    lowIndex = i;
                }

                if (mHighTemper == Integer.parseInt(temper)) {
                    highIndex = i;
                }
            }
        }

        mDataBinding.hsvLow.setData(mStringList, lowIndex);
        mDataBinding.hsvHigh.setData(mStringList, highIndex);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();

        mDataBinding.hsvLow.setOnSelectListener(new HorizontalSelectedView.OnSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                // The chosen text is parsed as the new low value; tvMinTemper is made visible only
                // in ℉ mode.
                mLowTemper = Integer.parseInt(text);
                if (mIsNotChinaTemper) {
                    mDataBinding.tvMinTemper.setVisibility(View.VISIBLE);
                }

            }
        });

        mDataBinding.hsvHigh.setOnSelectListener(new HorizontalSelectedView.OnSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                mHighTemper = Integer.parseInt(text);
                if (mIsNotChinaTemper) {
                    mDataBinding.tvMaxTemper.setVisibility(View.VISIBLE);
                }
            }
        });

        mDataBinding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Equal values are refused as well, so low 20 with high 20 shows min_tip and sends
                // nothing.
                if (mLowTemper >= mHighTemper) {
                    showToastMessage(R.string.min_tip);
                } else {
                    // The loading dialog is shown before the request; the high value is passed
                    // before the low one.
                    showLoadDialog();
                    mViewModel.setTemperatureV2("TmpThresholdSet", String.valueOf(mHighTemper), String.valueOf(mLowTemper));
                }
            }
        });
    }

    @Override
    public void onLoadSuccess() {
        super.onLoadSuccess();


    }


    /**
     * Bound as the layout's handler in initData and declares no members.
     */
    public class EventHandler {


    }


    public void setMinTemper(String minTemper) {

    }

    public void setMaxTemper(String maxTemper) {

    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_safe_threshold;
    }

    @Override
    public void onTempSwitchResponse(List<TempSwitch> list) {

        int lowIndex = 0;
        int highIndex = 0;
        // Values are appended after those already in mStringList, and i counts positions in the
        // incoming list. Each value is compared as a double, so 25 matches "25" or "25.0" but not
        // "25.5".
        for (int i = 0; i < list.size(); i++) {

            TempSwitch tempSwitch = list.get(i);
            // ℉ mode reads getTitle2; ℃ mode reads getTitle.
            if (mIsNotChinaTemper) {
                String temper2 = tempSwitch.getTitle2();
                mStringList.add(temper2);

                if (mLowTemper == Double.parseDouble(temper2)) {
                    lowIndex = i;
                }
                if (mHighTemper == Double.parseDouble(temper2)) {
                    highIndex = i;
                }
            } else {

                String temper = tempSwitch.getTitle();
                mStringList.add(temper);

                if (mLowTemper == Double.parseDouble(temper)) {
                    lowIndex = i;
                }

                if (mHighTemper == Double.parseDouble(temper)) {
                    highIndex = i;
                }
            }
        }

        // Both pickers are reset with the grown list and the indices found above.
        mDataBinding.hsvLow.setData(mStringList, lowIndex);
        mDataBinding.hsvHigh.setData(mStringList, highIndex);

    }
}
