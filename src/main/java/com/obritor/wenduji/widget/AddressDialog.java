/*
 * Bottom-anchored dialog that hosts an AddressSelector fed by MyAddressProvider. Every constructor
 * runs init, which sets the selector's view as content and sizes the window to full width and 260
 * dp tall. Selection listeners are forwarded to the selector; the static show methods build the
 * dialog with the bottom_dialog style, attach the listener and display it.
 */
package com.obritor.wenduji.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;

import com.obritor.wenduji.R;
import com.obritor.wenduji.utils.DensityUtils;

public class AddressDialog extends Dialog {

    private AddressSelector selector;

    public AddressDialog(@NonNull Context context) {
        // With no style given, the bottom_dialog style is used.
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public AddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public AddressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    private void init(Context context) {
        selector = new AddressSelector(context);

        // MyAddressProvider supplies the region data the selector shows.
        selector.setAddressProvider(new MyAddressProvider(context));

        setContentView(selector.getView());


        // The window is configured after setContentView, once the content is set.
        Window window = getWindow();


        WindowManager.LayoutParams lp = window.getAttributes();


        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The 260 dp height is converted to pixels for this context with DensityUtils.dip2px.
        lp.height = DensityUtils.dip2px(context, 260);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }


    public static AddressDialog show(Context context) {
        // Shows the dialog with a null listener.
        return show(context, null);
    }

    /**
     * 地址选择dialog
     */
    public static AddressDialog show(Context context, OnAddressSelectedListener listener) {
        AddressDialog dialog = new AddressDialog(context, R.style.bottom_dialog);
        // The private selector is reachable here because this static method is inside the same
        // class.
        dialog.selector.setOnAddressSelectedListener(listener);
        dialog.show();
        return dialog;
    }


}
