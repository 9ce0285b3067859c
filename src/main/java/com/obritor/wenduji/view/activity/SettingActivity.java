/*
 * Serves several different setting pages from one screen, chosen by the integer SETTING_TYPE extra
 * read in initView. Some pages inflate a view stub: device name, account safety, nickname or
 * address. The others fill mSelectorBeanList from the default equipment, the user info or the
 * language array and show it as a list. A list tap goes through EventHandler.onItemClick to
 * switchListToChange, which turns the row position into a value and sends it through whichever of
 * EquipmentVM, UserVM or CommonVM that page created. Text pages send from onClick, and
 * account-safety actions open other activities through startModifyActivity.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.wenduji.R;
import com.obritor.wenduji.adapter.SelectorAdapter;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.base.BaseViewModel;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.DeviceSettingDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.modle.bean.SelectorBean;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.StrUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.viewmodel.CommonVM;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.obritor.wenduji.viewmodel.UserVM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 更名 / 选择
 */
public class SettingActivity extends BaseActivity<BaseViewModel, DeviceSettingDB> implements ViewStub.OnInflateListener {

    /**
     * One instance is shared by the data binding and the SelectorAdapter, so layout clicks and
     * list clicks reach the same EventHandler.
     */
    private EventHandler mHandler;

    /**
     * Holds SETTING_TYPE and is switched on twice: in initView to build the page and in
     * switchListToChange to decide what a tap sends. The default 0 matches no case, so such a page
     * stays empty.
     */
    private int mPageType;

    /**
     * Row order carries meaning: switchListToChange maps position 0 to "1" (yes/open) and position
     * 1 to "0", so rows must be added in that order.
     */
    private List<SelectorBean> mSelectorBeanList;
    private SelectorAdapter mAdapter;
    private ClearEditText mEtEquipmentName;
    private EquipmentVM mEquipmentVM;
    /**
     * Stays null until a row is tapped on page 2, then holds "0" for Celsius or "1" for
     * Fahrenheit.
     */
    private String temperatureFormat;
    private ClearEditText mEtNickname;
    private UserVM mUserVM;

    private CommonVM mCommonVM;

    private TextView mTvAddress;
    private TextView mTvAddressDetail;

    /**
     * Request code matched in onActivityResult to know the address page returned.
     */
    private final int REQ_MODIFY_ADDRESS = 0x110;

    @Override
    public void initData() {
        // Created here so initView can use the list and the handler when it builds list pages.
        mHandler = new EventHandler();
        mSelectorBeanList = new ArrayList<>();
        mDataBinding.setHandler(mHandler);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Both extras are set by the caller; a missing SETTING_TYPE becomes 0.
        mDataBinding.titleBar.setTitle(intent.getStringExtra("TITLE"));
        mPageType = intent.getIntExtra("SETTING_TYPE", 0);
        switch (mPageType) {
            // The unit is not sent when a row is tapped. The tap only stores temperatureFormat,
            // and the right title button sends it; with no new row tapped it just closes.
            case 2:
                //单位
                String temperatureUnit = Config.getDefaultEquipment().getDisplay_format();
                // A display_format of "0" checks Celsius and "1" checks Fahrenheit; any other
                // value leaves both rows unchecked.
                mSelectorBeanList.add(new SelectorBean(temperatureUnit.equals("0"), getString(R.string.celsius)));
                mSelectorBeanList.add(new SelectorBean(temperatureUnit.equals("1"), getString(R.string.fahrenheit)));
                setList();
                mEquipmentVM = new EquipmentVM(mContext, this);
                mDataBinding.titleBar.setRightVisible(View.VISIBLE);
                mDataBinding.titleBar.setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (temperatureFormat == null) {
                            finish();
                            return;
                        }
                        showLoadDialog();
                        // The third argument is passed as an empty string.
                        mEquipmentVM.setTemperatureV2("display_format", temperatureFormat, "");
                    }
                });

                break;
            case 1:
                //设备名称
                mEquipmentVM = new EquipmentVM(mContext, this);
                // The name editor exists only after this inflate, so the findViewById below must
                // come after it.
                mDataBinding.vsNameSetting.getViewStub().inflate();
                mDataBinding.titleBar.setRightVisible(View.VISIBLE);
                // The right title button is handled in onClick's txtRight case, which validates
                // and sends the name.
                mDataBinding.titleBar.setRightListener(this);
                mDataBinding.titleBar.setLeftAction(this);
                //配置name
                mEtEquipmentName = findViewById(R.id.et_equipment_name);
                String defaultEquipmentName = Config.getDefaultEquipment().getTitle();
                mEtEquipmentName.setText(defaultEquipmentName);
                // Puts the cursor after the last character of the current name.
                mEtEquipmentName.setSelection(defaultEquipmentName.length());

                break;
            case 3:
                mEquipmentVM = new EquipmentVM(mContext, this);
                String defaultValue = Config.getDefaultEquipment().getIs_default();
                // Yes comes first so that tapping position 0 sends "1" for is_default.
                mSelectorBeanList.add(new SelectorBean(defaultValue.equals("1"), getString(R.string.yes)));
                mSelectorBeanList.add(new SelectorBean(defaultValue.equals("0"), getString(R.string.no)));
                setList();
                break;
            case 4:
                mEquipmentVM = new EquipmentVM(mContext, this);
                String notifyValue = Config.getDefaultEquipment().getIs_notice();
                mSelectorBeanList.add(new SelectorBean(notifyValue.equals("1"), getString(R.string.open)));
                mSelectorBeanList.add(new SelectorBean(notifyValue.equals("0"), getString(R.string.close)));
                setList();
                break;
            case 5:
                mEquipmentVM = new EquipmentVM(mContext, this);
                String offLineValue = Config.getDefaultEquipment().getIs_offline_notice();
                mSelectorBeanList.add(new SelectorBean(offLineValue.equals("1"), getString(R.string.open)));
                mSelectorBeanList.add(new SelectorBean(offLineValue.equals("0"), getString(R.string.close)));
                setList();
                break;

            case 6:
                mDataBinding.vsSafeSetting.getViewStub().inflate();
                TextView tvBind = findViewById(R.id.bind);
                // Account type 1 gets the phone binding label; every other type gets the email
                // label.
                if (Config.getAccountType() != 1) {
                    //邮箱绑定：
                    tvBind.setText(LangeUtils.getLanguageVal(R.string.email_bind));

                } else {
                    tvBind.setText(LangeUtils.getLanguageVal(R.string.phone_bind));
                }
                break;
            case 7: {
                // Language ids start at 1 while rows start at 0, so row i is checked when the id
                // equals i + 1; for example, id "2" checks the second row.
                int languageId = Integer.parseInt(Config.getLanguageId());
                String[] languages = mContext.getResources().getStringArray(R.array.languages);
                for (int i = 0; i < languages.length; i++) {
                    mSelectorBeanList.add(new SelectorBean(languageId == i + 1, languages[i]));
                }
                setList();

                mCommonVM = new CommonVM(mContext, this);

            }
            break;
            case 8: {
                mDataBinding.vsNickSetting.getViewStub().inflate();
                findViewById(R.id.btn_confirm_nickname).setOnClickListener(this);
                mEtNickname = findViewById(R.id.et_nickname);
                mDataBinding.titleBar.setLeftAction(this);
                // Prefilled from the stored user info; it is sent only when the confirm button is
                // pressed.
                mEtNickname.setText(Config.getUserInfo().getNickname());
                mUserVM = new UserVM(mContext, this);
            }
            break;
            case 13: {
                String gender = Config.getUserInfo().getGender();
                mSelectorBeanList.add(new SelectorBean(gender.equals("1"), getString(R.string.man)));
                mSelectorBeanList.add(new SelectorBean(gender.equals("2"), getString(R.string.women)));
                // The secret row is checked for any gender other than "1" or "2", such as "0" or
                // an empty string.
                mSelectorBeanList.add(new SelectorBean(gender.equals("2") || gender.equals("1") ? false : true, getString(R.string.secret)));
                setList();
                mUserVM = new UserVM(mContext, this);
            }
            break;

            case 14: {
                mDataBinding.vsAddress.getViewStub().inflate();
                findViewById(R.id.layout_address_root).setOnClickListener(this);
                mTvAddress = findViewById(R.id.tv_address);
                mTvAddressDetail = findViewById(R.id.tv_address_detail);
                // Fills the address views right after the stub is inflated, because the text views
                // exist only from then.
                setAddress();

            }
            break;
            case 15: {
                mEquipmentVM = new EquipmentVM(mContext, this);
                String wxNotifyValue = Config.getDefaultEquipment().getIs_wx_temperature();
                mSelectorBeanList.add(new SelectorBean(wxNotifyValue.equals("1"), getString(R.string.open)));
                mSelectorBeanList.add(new SelectorBean(wxNotifyValue.equals("0"), getString(R.string.close)));
                setList();
            }
            break;
            case 16: {
                mEquipmentVM = new EquipmentVM(mContext, this);
                String wxOffLineValue = Config.getDefaultEquipment().getIs_wx_offline();
                mSelectorBeanList.add(new SelectorBean(wxOffLineValue.equals("1"), getString(R.string.open)));
                mSelectorBeanList.add(new SelectorBean(wxOffLineValue.equals("0"), getString(R.string.close)));
                setList();
            }
            break;
        }

    }

    /**
     * Reads the user info through mSpUtils rather than Config and joins province, city and area
     * with tab runs as separators.
     */
    private void setAddress() {
        UserInfo userInfo = mSpUtils.getUserInfo();
        mTvAddress.setText(StrUtils.plusString(
                userInfo.getProvince_text(), "\t\t\t",
                userInfo.getCity_text(), "\t\t\t",
                userInfo.getArea_text()));
        mTvAddressDetail.setText(userInfo.getAddress());
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, so its own clicks are still served before the cases here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txtRight:
                //修改name
                if (getText(mEtEquipmentName).length() < 2) {
                    showToastMessage(R.string.at_least_two_char);
                    return;
                }
                mEquipmentVM.setTemperature("title", getText(mEtEquipmentName));
                break;
            case R.id.layout_address_root:
                // The result is not read; onActivityResult only redraws the address from stored
                // user info.
                startActivityForResult(new Intent(this, ModifyAddressActivity.class), REQ_MODIFY_ADDRESS);
                break;
            case R.id.btn_confirm_nickname:
                //修改用户昵称
                mUserVM.updateNickname(mEtNickname.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the address is read again even when the user backs
        // out.
        if (requestCode == REQ_MODIFY_ADDRESS) {
            setAddress();
        }
    }

    /**
     * Inflates the list stub and attaches the adapter. A ViewStub can be inflated only once, so
     * each page may call this at most once, and only after the list is filled.
     */
    private void setList() {
        mDataBinding.vsListSetting.getViewStub().inflate();
        mAdapter = new SelectorAdapter(mContext, mSelectorBeanList, mHandler);
        RecyclerView mRecyclerView = findViewById(R.id.layout_list_root);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void switchListToChange(int position) {
        // Position 0 maps to "1" and any other position to "0", matching the yes/open-first row
        // order built in initView.
        String isTrue = position == 0 ? "1" : "0";
        switch (mPageType) {
            case 2:
                //温度单位：0 摄氏度，1 华氏度
                temperatureFormat = position != 0 ? "1" : "0";
                break;
            case 3:
                mEquipmentVM.setTemperature("is_default", isTrue);
                break;
            case 4:
                mEquipmentVM.setTemperature("is_notice", isTrue);
                break;
            case 5:
                mEquipmentVM.setTemperature("is_offline_notice", isTrue);
                break;
            case 7://语言
                // Turns the 0-based row back into the 1-based language id; for example, row 0
                // stores "1".
                String languageId = String.valueOf(position + 1);
                // The id is saved before the event is posted and before the view model calls, so
                // anything that reads LANGUAGE_ID afterwards sees the new choice.
                mSpUtils.putString("LANGUAGE_ID", languageId);
                EventBus.getDefault().post(new MessageEvent("notifyLanguage"));
                showLoadDialog();
                mCommonVM.setLanguage();
                mCommonVM.getLanguage();
                break;
            case 13:
                //性别
                if (position == 2) {
                    mUserVM.updateSex(0);
                } else {
                    mUserVM.updateSex(position + 1);
                }
                break;
            case 15:
                mEquipmentVM.setTemperature("is_wx_temperature", isTrue);
                break;
            case 16:
                mEquipmentVM.setTemperature("is_wx_offline", isTrue);
                break;

        }

    }

    @Override
    protected BaseViewModel createVM() {
        // No shared view model is used; each page creates its own EquipmentVM, UserVM or CommonVM
        // in initView.
        return null;
    }

    @Override
    public void onLoadSuccess() {
        // Besides the base handling, it posts refreshUserInfo so other screens reload and then
        // posts a language change.
        super.onLoadSuccess();
        //发送刷新用户信息的事件
        EventBus.getDefault().post(new MessageEvent("refreshUserInfo"));
        LangeUtils.postLanguageChange();
    }

    @Override
    public void onLoadFailure() {
        super.onLoadFailure();

        // The language change is posted on failure too, so listeners update whichever way the
        // request ends.
        LangeUtils.postLanguageChange();
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_device_setting;
    }


    /**
     * 列表选择与账户安全操作的事件处理
     */
    public class EventHandler {
        /**
         * Tapping the row that is already checked closes the page without sending anything.
         */
        public void onItemClick(int position) {
            if (mSelectorBeanList.get(position).isChecked()) {
                finish();
                return;
            }
            // Leaves exactly one row checked and calls switchListToChange once, for the tapped
            // position only.
            for (int i = 0; i < mSelectorBeanList.size(); i++) {
                if (position == i) {
                    mSelectorBeanList.get(i).setChecked(true);
                    switchListToChange(i);
                } else {
                    mSelectorBeanList.get(i).setChecked(false);

                }
            }
        }

        //绑定
        public void updateBinding(){
            // Phone accounts (type 1) open verification with type 11, email accounts (type 2) with
            // type 9; any other type does nothing.
            switch (Config.getAccountType()){
                case 1:
                    startModifyActivity(R.string.verify_telphone, 11);
                    break;
                case 2:
                    startModifyActivity(R.string.verify_email, 9);
                    break;
            }
        }
        /**
         * 修改密码
         */
        public void modifyPwd() {
            // Same routing as updateBinding, with the password-update flag set to true.
            switch (Config.getAccountType()){
                case 1:
                    startModifyActivity(R.string.verify_telphone, 11, true);
                    break;
                case 2:
                    startModifyActivity(R.string.verify_email, 9, true);
                    break;
            }

        }

        /**
         * 注销账号
         */
        public void unRegister() {
            // The intent is started for every account type, but only types 1 and 2 get a title and
            // SETTING_TYPE.
            Intent intent = new Intent(mContext, UnRegisterActivity.class);
            switch (Config.getAccountType()){
                case 1:
                    intent.putExtra("TITLE", getString(R.string.verify_telphone));
                    intent.putExtra("SETTING_TYPE", 11);
                    break;
                case 2:
                    intent.putExtra("TITLE", getString(R.string.verify_email));
                    intent.putExtra("SETTING_TYPE", 9);
                    break;
            }
            startActivity(intent);
        }

    }


    /**
     * pageType is passed on as ModifyActivity's SETTING_TYPE, either 11 or 9.
     */
    private void startModifyActivity(int title, int pageType, boolean isUpdatePwd) {
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.putExtra("TITLE", getString(title));
        intent.putExtra("SETTING_TYPE", pageType);
        intent.putExtra("IS_UPDATE_PWD", isUpdatePwd);
        startActivity(intent);
    }

    /**
     * Opens the same page with the password-update flag false, as binding does.
     */
    private void startModifyActivity(int title, int pageType) {
        startModifyActivity(title, pageType, false);
    }

    @Override
    public void onInflate(ViewStub viewStub, View view) {
        // Only logs; it sets nothing up.
        LogUtils.e(TAG, "onInflate: ");
    }
}
