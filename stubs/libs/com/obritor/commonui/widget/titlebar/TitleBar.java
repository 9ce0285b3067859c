// Stand-in for the maker's UI library (com.obritor.commonui): title bar with back view, title and right text.
package com.obritor.commonui.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obritor.wenduji.R;

public class TitleBar extends LinearLayout {

    private final TextView mLeft;
    private final TextView mTitle;
    private final TextView mRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setMinimumHeight(dp(48));
        mLeft = text(context, "\u2039", 28, pad);
        mLeft.setId(R.id.btnLeft);
        mTitle = text(context, null, 18, pad);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mRight = text(context, null, 15, pad);
        mRight.setId(R.id.txtRight);
        mRight.setVisibility(INVISIBLE);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            mTitle.setText(a.getString(R.styleable.TitleBar_tbTitle));
            String right = a.getString(R.styleable.TitleBar_tbRightText);
            a.recycle();
            if (right != null) {
                mRight.setText(right);
                mRight.setVisibility(VISIBLE);
            }
        }
    }

    private TextView text(Context context, String text, int sp, int pad) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(Color.parseColor("#333333"));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setPadding(pad, 0, pad, 0);
        return v;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The listener receives the back view, whose id is R.id.btnLeft. */
    public void setLeftAction(View.OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setRightVisible(int visibility) {
        mRight.setVisibility(visibility);
    }

    /** The listener receives the right text view, whose id is R.id.txtRight. */
    public void setRightListener(View.OnClickListener listener) {
        mRight.setOnClickListener(listener);
    }
}
