/*
 * Scrollable row of TextViews built from a list of strings, with one value highlighted as
 * selected. setData rebuilds the row and marks the initial choice; a tap marks the tapped value
 * through the same select routine and then tells the listener. select recolours and resizes every
 * value and scrolls the chosen one toward the centre.
 */
package com.obritor.wenduji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obritor.wenduji.R;

import java.util.List;

/**
 * A horizontal row of values; a tap selects a value, highlights it and reports it.
 */
public class HorizontalSelectedView extends HorizontalScrollView {

    private final LinearLayout mContainer;
    private OnSelectListener mListener;

    public HorizontalSelectedView(Context context) {
        this(context, null);
    }

    public HorizontalSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        // HorizontalScrollView takes only one direct child, so every value goes into this
        // LinearLayout.
        addView(mContainer);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Shows the values with selectedIndex highlighted; this initial choice is not reported.
     */
    public void setData(List<String> data, int selectedIndex) {
        // Clears the previous values so repeated calls do not append to the row.
        mContainer.removeAllViews();
        // 12 dp in pixels, e.g. 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(data.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding, padding, padding);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights before notifying, so the listener sees the row already showing
                    // the new choice.
                    select(position);
                    if (mListener != null) {
                        mListener.onSelect(((TextView) v).getText().toString(), position);
                    }
                }
            });
            mContainer.addView(tv);
        }
        // An index outside the list, such as -1, leaves every value unhighlighted and skips the
        // scroll, because getChildAt then returns null.
        select(selectedIndex);
    }

    private void select(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tv = (TextView) mContainer.getChildAt(i);
            boolean selected = i == position;
            tv.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.blue : R.color.clr_666));
            // The selected value is drawn at 22 sp in blue, the others at 16 sp in grey.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 22 : 16);
        }
        final View child = mContainer.getChildAt(position);
        if (child != null) {
            // Centres the selected value once the row has been laid out.
            post(new Runnable() {
                @Override
                public void run() {
                    // Puts the child's centre at the view's centre: with left 300, child width 80
                    // and view width 400 the target is 300 - 160 = 140; smoothScrollTo keeps the
                    // target within the scroll range.
                    smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
                }
            });
        }
    }

    public interface OnSelectListener {
        void onSelect(String text, int position);
    }
}
