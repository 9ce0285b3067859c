/*
 * Bindable flag for whether a device is shared by QR code; the setter notifies BR.qrcodeShare, the
 * id derived from the isQrcodeShare getter.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;

public class ShareDeviceData extends BaseObservable {
    private boolean isQrcodeShare;//是否扫码分享

    @Bindable
    public boolean isQrcodeShare() {
        return isQrcodeShare;
    }

    public void setQrcodeShare(boolean qrcodeShare) {
        isQrcodeShare = qrcodeShare;
        notifyPropertyChanged(BR.qrcodeShare);
    }
}
