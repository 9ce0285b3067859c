/*
 * Binds friend-shared EquipmentInfo rows for ShareFriendsActivity. Each row binding gets the item,
 * the activity's event handler and the row position, and a gender icon is chosen from the item's
 * gender code. setHandler must be called before rows bind; otherwise each row receives a null
 * handler.
 */
package com.obritor.wenduji.adapter;

import android.content.Context;
import android.view.View;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseAdapter;
import com.obritor.wenduji.base.BaseViewHolder;
import com.obritor.wenduji.databinding.AptFriendDeviceDB;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.view.activity.ShareFriendsActivity;

import java.util.List;

public class FriendDevicesAdapter extends BaseAdapter<EquipmentInfo> {
    private ShareFriendsActivity.EventHandler mHandler;

    public void setHandler(ShareFriendsActivity.EventHandler handler) {
        this.mHandler = handler;
    }

    public FriendDevicesAdapter(Context context, List<EquipmentInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public int onSetAdapterLayout() {
        return R.layout.adapter_friends_device;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        AptFriendDeviceDB binding = (AptFriendDeviceDB) holder.getBinding();
        binding.setInfo(mDataList.get(position));
        binding.setHandler(mHandler);
        binding.setPosition(position);
        // Gender code 1 shows the male icon and 2 the female icon; any other value hides it.
        int gender = mDataList.get(position).getGender();
        // Every branch sets the visibility explicitly. A recycled holder that hid the icon for a
        // previous row therefore shows it again, and one that showed it hides it.
        switch (gender) {
            case 1:
                binding.ivGender.setImageResource(R.drawable.male);
                binding.ivGender.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivGender.setImageResource(R.drawable.female);
                binding.ivGender.setVisibility(View.VISIBLE);
                break;
            default:
                binding.ivGender.setVisibility(View.GONE);
                break;
        }
        // Applies the bound values immediately instead of on the next frame, so a reused row never
        // briefly shows the previous item's data.
        binding.executePendingBindings();
    }
}
