/*
 * Loading dialog, toast and load-result callbacks a view model can call on its screen.
 */
package com.obritor.wenduji.base;

public interface BaseView {

    void showLoadDialog();

    void showLoadDialog(boolean canceled);

    void hideLoadDialog();

    void showToastMessage(String msg);

    void showToastMessage(int resid);

    void onLoadFailure();

    void onLoadSuccess();
}
