// Stand-in for Android-PickerView (com.bigkoo.pickerview): called on every wheel change of an options picker.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
