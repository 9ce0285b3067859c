/*
 * Lets the user pick a province, city and county from an AddressDialog and enter a detail address
 * and postal code, then checks these inputs. The dialog calls back into onAddressSelected, which
 * closes it, keeps the three choices and shows them in the area field.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.ModifyAddressDB;
import com.obritor.wenduji.viewmodel.UserVM;
import com.obritor.wenduji.widget.AddressDialog;

public class ModifyAddressActivity extends BaseActivity<UserVM, ModifyAddressDB> implements
        OnAddressSelectedListener {

    /**
     * A new dialog is created by each showAddressDialog call; onAddressSelected dismisses the
     * current one.
     */
    private AddressDialog mDialog;
    private Province mProvince;
    private City mCity;
    private County mCounty;

    @Override
    protected UserVM createVM() {
        return new UserVM(mContext, this);
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_modify_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mDataBinding.setHandler(new EventHandler());

    }



    @Override
    public void onAddressSelected(Province province, City city, County county) {
        mDialog.dismiss();
        mProvince = province;
        mCity = city;
        mCounty = county;
        // Names are joined with no separator; for example, a province, city and county named A, B
        // and C show as ABC.
        mDataBinding.tvArea.setText(province.name + city.name + county.name);
    }

    public class EventHandler {
        public void showAddressDialog() {
            mDialog = new AddressDialog(mContext);
            mDialog.setOnAddressSelectedListener(ModifyAddressActivity.this);
            mDialog.show();
        }

        public void updateArea() {
            String address = getText(mDataBinding.etDetailAddress);

            // Checks the area, then the detail address, then the postal code; an empty area or
            // detail address shows its toast and stops. The area check reads the text shown on
            // screen, not the stored selection.
            if (mDataBinding.tvArea.getText().toString().isEmpty()) {
                showToastMessage(R.string.pls_select_area);
                return;
            }
            if (address.isEmpty()) {
                showToastMessage(R.string.pls_input_detail_address);
                return;
            }
            if (getText(mDataBinding.etPostalCode).isEmpty()) {
                showToastMessage(R.string.pls_input_postal_code);
            }

        }
    }

}
