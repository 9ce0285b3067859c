// Stand-in for Android-PickerView (com.bigkoo.pickerview): options picker with up to three independent NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.obritor.wenduji.R;

import java.util.List;

/**
 * Every wheel change (through NumberPicker.OnValueChangeListener) reports the three positions to the
 * change listener; btnSubmit reports them to onOptionsSelect.
 */
public class OptionsPickerView<T> extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private final NumberPicker[] mWheels = new NumberPicker[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        LinearLayout box = mContentView.findViewById(R.id.optionspicker);
        box.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < lists.length; i++) {
            mWheels[i] = null;
            if (lists[i] == null || lists[i].isEmpty()) {
                continue;
            }
            String[] names = new String[lists[i].size()];
            for (int j = 0; j < names.length; j++) {
                names[j] = String.valueOf(lists[i].get(j));
            }
            // Wheels here keep NumberPicker's own text size, while the library draws option wheels
            // at textSizeContent, 18 by default.
            NumberPicker wheel = new NumberPicker(mOptions.context);
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(this);
            box.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            mWheels[i] = wheel;
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < options.length; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setValue(options[i]);
            }
        }
    }

    private int position(int i) {
        return mWheels[i] == null ? 0 : mWheels[i].getValue();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mOptions.optionsSelectChangeListener != null) {
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(position(0), position(1), position(2));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), v);
        }
    }
}
