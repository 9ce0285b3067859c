package com.obritor.wenduji.view;

import com.obritor.wenduji.modle.bean.EquipmentInfo;

import java.util.List;

/**
 * Receives the outgoing shares and deletions of them.
 */
public interface ShareManageView {

    void onShareEquipmentListResponse(List<EquipmentInfo> list);

    void onDeleteEquipmentSuccess(EquipmentInfo info);
}
