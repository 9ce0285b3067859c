// Stand-in for MPAndroidChart (com.github.mikephil.charting): settings shared by both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;
    /**
     * Labels default to String.valueOf, so 12 shows as 12.0; the library picks its decimals from
     * the axis range.
     */
    private ValueFormatter mValueFormatter = new ValueFormatter() {
    };
    private boolean mCustomMinimum;
    private float mAxisMinimum;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private float mGranularity = 1f;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
    /** In dp. */
    public void setTextSize(float size) { mTextSize = size; }
    public float getTextSize() { return mTextSize; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setAxisMinimum(float min) { mCustomMinimum = true; mAxisMinimum = min; }
    public boolean isAxisMinCustom() { return mCustomMinimum; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setDrawAxisLine(boolean draw) { mDrawAxisLine = draw; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawGridLines(boolean draw) { mDrawGridLines = draw; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawLabels(boolean draw) { mDrawLabels = draw; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public float getGranularity() { return mGranularity; }
}
