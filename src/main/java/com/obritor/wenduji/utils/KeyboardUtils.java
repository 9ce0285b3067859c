/*
 * Hides the soft keyboard for an activity through InputMethodManager.
 */
package com.obritor.wenduji.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void closeKeyboard(Activity activity) {
        // Falls back to the decor view when nothing has focus, because hiding needs a window token
        // and getCurrentFocus can return null.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
