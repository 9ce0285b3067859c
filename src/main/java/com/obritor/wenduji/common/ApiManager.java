package com.obritor.wenduji.common;

import com.obritor.wenduji.modle.bean.ApiException;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.ToastUtils;

/**
 * Shows request errors to the user and clears the local login state.
 */
public class ApiManager {
    private static final ApiManager instance = new ApiManager();

    public static ApiManager getInstance() {
        return instance;
    }

    /**
     * Shows the server's msg as given.
     */
    public void handleApiException(ApiException e) {
        ToastUtils.showOriginal(e.getMessage());
    }

    public void showErrorToast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * After this Config.getToken() is "" and Config.getUserInfo() is null, which Splash reads as
     * logged out.
     */
    public void clearUserInfo() {
        SpUtils spUtils = SpUtils.getInstance();
        spUtils.remove(Constants.TOKEN);
        spUtils.remove(Constants.USERINFO);
        spUtils.remove(Constants.UID);
        spUtils.remove(Constants.DEFAULT_EQUIPMENT);
    }
}
