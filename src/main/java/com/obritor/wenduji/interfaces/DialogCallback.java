package com.obritor.wenduji.interfaces;

import android.app.Dialog;

/**
 * Both buttons get the dialog and the flag given to its TipDialog, null when none was given.
 */
public interface DialogCallback {
    void onPositiveClick(Dialog dialog, String flag);

    void onNegativeClick(Dialog dialog, String flag);
}
