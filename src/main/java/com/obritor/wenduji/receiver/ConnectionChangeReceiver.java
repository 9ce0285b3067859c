/*
 * Broadcast receiver that checks the mobile and Wi-Fi networks on each connectivity broadcast.
 * When either one is connected, it posts a ConnectionChange MessageEvent on the default EventBus.
 * Losing the connection posts nothing, so subscribers hear only of becoming or staying connected.
 */
package com.obritor.wenduji.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    private static final String TAG = ConnectionChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.e(TAG, "网络状态改变");

        boolean isConnected = false;

        // Uses the per-type getNetworkInfo lookup. Either lookup can return null when the device
        // has no network of that type, which is why both results are null-checked.
        ConnectivityManager cmanager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //3g
        NetworkInfo mobileInfo = cmanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && NetworkInfo.State.CONNECTED == mobileInfo.getState()) {
            isConnected = true;
        }
        //wifi
        NetworkInfo wifiInfo = cmanager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && NetworkInfo.State.CONNECTED == wifiInfo.getState()) {
            isConnected = true;
        }
        if (isConnected) {
            EventBus.getDefault().post(new MessageEvent("ConnectionChange"));
        }
    }
}
