/*
 * Shows and edits the signed-in user's profile, starting from the UserInfo bean stored under
 * "USERINFO" and bound to the layout through a UserData. The handler opens the avatar picker, the
 * nickname and gender pages in SettingActivity, a birthday picker and an address dialog; birthday,
 * address and avatar choices go straight to UserVM update calls. On any result that is not
 * RESULT_OK the stored bean is read again and rebound, and each load success reloads the avatar
 * and posts it on the EventBus.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.BoxingUcrop;
import com.obritor.wenduji.databinding.UserInfoDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.viewdata.UserData;
import com.obritor.wenduji.utils.DateUtil;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.viewmodel.UserVM;
import com.obritor.wenduji.widget.AddressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 用户信息详情
 */
public class UserInfoActivity extends BaseActivity<UserVM, UserInfoDB> implements OnAddressSelectedListener {

    private UserData mUserData;
    private AddressDialog mAddressDialog;
    /**
     * Request codes for startActivityForResult; onActivityResult tests only REQ_AVATAR_CODE, so OK
     * results for the other codes are not acted on there.
     */
    private final int REQ_NICKNAME_TYPE = 0x110;
    private final int REQ_SEX_TYPE = 0x111;
    private final int REQ_DISTRICT_TYPE = 0x112;
    private final int REQ_AVATAR_CODE = 1024;

    @Override
    protected UserVM createVM() {
        return new UserVM(mContext, this);
    }

    @Override
    public void initData() {
        // Read from local storage, not the network; the gender text is set before binding because
        // it is written directly onto svGender.
        UserInfo userinfo = (UserInfo) mSpUtils.getBean("USERINFO");
        setGender(userinfo);
        mUserData = new UserData();
        mUserData.setUserinfo(userinfo);
        mDataBinding.setData(mUserData);
        mDataBinding.setHandler(new EventHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    public class EventHandler {
        public void avatar() {
            //跳转到图片选择框
            Boxing.of(BoxingUcrop.headImgConfig(mContext)).withIntent(mContext, BoxingActivity.class).start(mContext, REQ_AVATAR_CODE);
        }

        public void nickname() {
            Intent intent = new Intent(mContext, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.modify_nickname));
            // Type 8 is passed as SETTING_TYPE for the nickname page; the gender page below passes
            // 13.
            intent.putExtra("SETTING_TYPE", 8);
            startActivityForResult(intent, REQ_NICKNAME_TYPE);
        }

        public void gender() {
            Intent intent = new Intent(mContext, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.modify_gender));
            intent.putExtra("SETTING_TYPE", 13);
            startActivityForResult(intent, REQ_SEX_TYPE);
        }

        public void birthday() {
            // Calendar 的月份从 0 开始，0 即一月
            Calendar startDate = Calendar.getInstance();
            // The picker allows 1 January 1950 up to the current moment and starts on the current
            // date.
            startDate.set(1950, 0, 1);
            Calendar endDate = Calendar.getInstance();

            //时间选择器 ，自定义布局
            TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A pick of 3 May 1990 becomes "1990-05-03", which is shown on svBirthday and
                    // sent to updateBirthday.
                    String birth = DateUtil.getStringByFormat(date, "yyyy-MM-dd");
                    mDataBinding.svBirthday.setContent(birth);
                    mViewModel.updateBirthday(birth);
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setLayoutRes(R.layout.pickerview_birth, null)
                    .setTitleText(LangeUtils.getLanguageVal(R.string.select_birth))
                    .setCancelText(LangeUtils.getLanguageVal(R.string.cancel))
                    .setSubmitText(LangeUtils.getLanguageVal(R.string.ok))
                    .build();
            pvCustomTime.show();
        }

        public void address() {
            // A new dialog for each tap, kept in a field so onAddressSelected can dismiss it.
            mAddressDialog = new AddressDialog(mContext);
            mAddressDialog.setOnAddressSelectedListener(UserInfoActivity.this);

            mAddressDialog.show();
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county) {
        mAddressDialog.dismiss();
        // City and county ids are sent only when both are present; otherwise only the province
        // name and id are used, with empty strings for the rest.
        if (city != null && county != null) {
            mDataBinding.svAddress.setContent(province.name + city.name + county.name);
            // Ids become strings by joining them with ""; the fourth argument is always an empty
            // string here.
            mViewModel.updateAddress(province.id + "",
                    city.id + "",
                    county.id + "", "");
        } else {
            mDataBinding.svAddress.setContent(province.name);
            mViewModel.updateAddress(province.id + "", "", "", "");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the Boxing result is read, and the avatar request uploads the path of its
        // first media item.
        if (resultCode == RESULT_OK) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (requestCode == REQ_AVATAR_CODE) {
                mViewModel.uploadUserIcon(new File(medias.get(0).getPath()));
            }
        } else {
            // Any non-OK result, such as coming back from SettingActivity, reloads the stored bean
            // so the gender text and bound data show the saved values.
            UserInfo userinfo = (UserInfo) mSpUtils.getBean("USERINFO");
            setGender(userinfo);
            mUserData.setUserinfo(userinfo);
        }
    }


    private void setGender(UserInfo userinfo) {
        // Gender "1" shows man, "2" shows women, and any other value shows secret.
        switch (userinfo.getGender()) {
            case "1":
                mDataBinding.svGender.setContent(LangeUtils.getLanguageVal(R.string.man));
                break;
            case "2":
                mDataBinding.svGender.setContent(LangeUtils.getLanguageVal(R.string.women));
                break;
            default:
                mDataBinding.svGender.setContent(LangeUtils.getLanguageVal(R.string.secret));
                break;
        }
    }

    @Override
    public void onLoadSuccess() {
        super.onLoadSuccess();
        // Reads the stored bean again, reloads the avatar image from it and posts its avatar with
        // the "updateAvatar" event for other screens.
        UserInfo userinfo = (UserInfo) mSpUtils.getBean("USERINFO");
        GlideUtils.getInstance().loadUserAvatar(mContext, userinfo.getAvatar(), mDataBinding.ivAvatar);
        EventBus.getDefault().post(new MessageEvent("updateAvatar", userinfo.getAvatar()));
    }


    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_user_info;
    }
}
