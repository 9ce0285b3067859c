package com.obritor.wenduji.interfaces;

import android.app.Dialog;

/**
 * Both buttons get the dialog and the entered weight as text.
 */
public interface DialogCallback {
    void onPositiveClick(Dialog dialog, String weightValue);

    void onNegativeClick(Dialog dialog, String weightValue);
}
