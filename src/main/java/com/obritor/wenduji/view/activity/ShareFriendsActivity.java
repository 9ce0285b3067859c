/*
 * Lists the devices shared with other users. The list is loaded with getShareEquipmentList and
 * shown through FriendDevicesAdapter. A row's remove action remembers the tapped share in
 * mRemoving and opens a TipDialog. Confirming deletes that share through EquipmentVM, and
 * onDeleteEquipmentSuccess drops it from the list and fetches the list again. An empty or null
 * response hides the list and shows the empty text instead.
 */
package com.obritor.wenduji.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obritor.wenduji.R;
import com.obritor.wenduji.adapter.FriendDevicesAdapter;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.ShareDB;
import com.obritor.wenduji.interfaces.DialogCallback;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.ShareManageView;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.obritor.wenduji.widget.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareFriendsActivity extends BaseActivity<EquipmentVM, ShareDB> implements ShareManageView, DialogCallback {

    /**
     * The adapter receives this same list, which is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<EquipmentInfo> mFriendDeviceList = new ArrayList<>();

    private FriendDevicesAdapter mAdapter;

    /** The share that the open confirm dialog is about, kept apart from list refreshes. */
    private EquipmentInfo mRemoving;

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        mViewModel.getShareEquipmentList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_rv));
        mDataBinding.recyclerView.addItemDecoration(itemDecoration);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FriendDevicesAdapter(mContext, mFriendDeviceList);
        // Remove actions in the rows reach the activity through this handler.
        mAdapter.setHandler(new EventHandler());
        mDataBinding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onShareEquipmentListResponse(List<EquipmentInfo> equipmentInfos) {
        // Returns before clearing the list, so the old rows stay in mFriendDeviceList and are only
        // hidden.
        if (equipmentInfos==null||equipmentInfos.isEmpty()){
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        mDataBinding.tvEmpty.setVisibility(View.GONE);

        mFriendDeviceList.clear();
        mFriendDeviceList.addAll(equipmentInfos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteEquipmentSuccess(EquipmentInfo equipmentInfo) {
        // Removes the share by equals first so the row goes away at once, then the list is fetched
        // again from the server.
        mFriendDeviceList.remove(equipmentInfo);
        mAdapter.notifyDataSetChanged();
        mViewModel.getShareEquipmentList();
    }

    public class EventHandler {
        public void removeShareEquipment(int position) {
            // A later tap before confirming overwrites this, and the dialog then deletes the newer
            // share.
            mRemoving = mFriendDeviceList.get(position);
            // The row position still travels through the dialog as a string; onPositiveClick
            // deletes the share kept above.
            TipDialog tipDialog = new TipDialog(mContext, ShareFriendsActivity.this, String.valueOf(position));
            tipDialog.show();
            // The title is set after show().
            tipDialog.setTitle(LangeUtils.getLanguageVal(getString(R.string.confirm_delete_friends)));
        }
    }

    @Override
    public void onPositiveClick(Dialog dialog, String value) {
        // The share as it was when the dialog opened, even if the list was fetched again since.
        mViewModel.delShareEquipment(mRemoving);
    }

    @Override
    public void onNegativeClick(Dialog dialog, String value) {
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_share_friends;
    }
}
