// Stand-in for Android-PickerView (com.bigkoo.pickerview): time picker with one NumberPicker wheel per field.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.obritor.wenduji.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Wheels for the fields that setType enables, kept within setRangDate. Every wheel change (through
 * NumberPicker.OnValueChangeListener) updates the date, refits the other wheels and tells the
 * change listener; btnSubmit reports the date to onTimeSelect.
 */
public class TimePickerView extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mDate = Calendar.getInstance();
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) {
            mStart.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            mStart.set(1900, 0, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            mEnd.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            mEnd.set(2100, 11, 31, 23, 59, 59);
        }
        if (options.date != null) {
            mDate.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        LinearLayout box = mContentView.findViewById(R.id.timepicker);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setTag(i);
            final String label = options.labels[i] == null ? "" : options.labels[i];
            final String format = i == 0 ? "%d" : "%02d";
            // Here every value on the wheel carries the label, while the library by default draws
            // the label once, beside the centre item.
            wheel.setFormatter(value -> String.format(Locale.US, format, value) + label);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // The content text size takes effect only on API 29 and above here, since
            // NumberPicker.setTextSize needs that level. The library draws its wheels at this size
            // on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, options.context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener(this);
            box.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            mWheels[i] = wheel;
        }
        refresh();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int i = (Integer) picker.getTag();
        int value = i == 1 ? newVal - 1 : newVal;
        int day = i == 2 ? value : mDate.get(Calendar.DAY_OF_MONTH);
        // Keep the day within the new month, e.g. 31 March to February gives the 28th or 29th.
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        if (i != 2) {
            mDate.set(FIELDS[i], value);
        }
        mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
        refresh();
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(mDate.getTime());
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mDate.getTime(), v);
        }
    }

    private void clamp() {
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** Sets each wheel's range (narrowed at the ends of the allowed range) and its value. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            int offset = i == 1 ? 1 : 0;
            int min = samePrefix(mStart, i) ? mStart.get(FIELDS[i]) : mDate.getActualMinimum(FIELDS[i]);
            int max = samePrefix(mEnd, i) ? mEnd.get(FIELDS[i]) : mDate.getActualMaximum(FIELDS[i]);
            wheel.setMinValue(0);
            wheel.setMaxValue(max + offset);
            wheel.setMinValue(min + offset);
            wheel.setValue(mDate.get(FIELDS[i]) + offset);
        }
    }

    private boolean samePrefix(Calendar bound, int field) {
        for (int j = 0; j < field; j++) {
            if (bound.get(FIELDS[j]) != mDate.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }
}
