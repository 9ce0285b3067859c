/*
 * Offers two ways to share the current default device: a QR code image and an account typed into a
 * text field. The radio group's checked id sets mData's qrcodeShare flag, which the bound layout
 * reads. share() passes the typed account to EquipmentVM.mobileShare, and onShareSuccess clears
 * the field afterwards.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.ShareDeviceDB;
import com.obritor.wenduji.modle.viewdata.ShareDeviceData;
import com.obritor.wenduji.utils.KeyboardUtils;
import com.obritor.wenduji.utils.StrUtils;
import com.obritor.wenduji.view.ShareView;
import com.obritor.wenduji.viewmodel.EquipmentVM;

public class ShareDeviceActivity extends BaseActivity<EquipmentVM, ShareDeviceDB> implements ShareView {


    private EventHandler mHandler;
    private ShareDeviceData mData;

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        mData = new ShareDeviceData();
        // Starts in QR mode, and initView checks the QR radio button so the two agree.
        mData.setQrcodeShare(true);
        mHandler = new EventHandler();
        mDataBinding.setHandler(mHandler);
        mDataBinding.setData(mData);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDataBinding.radioGroup.check(R.id.rbtn_qrcode);
        // The image URL is the server base, the qrcode_share path, the session token and the
        // default equipment id joined as query parameters.
        String url= StrUtils.plusString(Config.getServer(),"Api/V1/Equipment/qrcode_share?token=",Config.getToken(),"&id=",Config.getDefaultEquipment().getId());

        Glide.with(this)
                .load(url)
                .into(mDataBinding.ivQrcode);
    }

    @Override
    public void onShareSuccess() {
        mDataBinding.etTelphone.setText("");
    }

    public class EventHandler {
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // The flag is true only for the QR button; any other checked id switches to account
            // sharing.
            mData.setQrcodeShare(id==R.id.rbtn_qrcode);
        }

        public void share() {
            // The keyboard is closed before the request is sent.
            KeyboardUtils.closeKeyboard(mContext);
            // The typed account is passed on as it is, with no checks here.
            String account=getText(mDataBinding.etTelphone);

            mViewModel.mobileShare(account);
        }
    }
    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_share_device;
    }
}
