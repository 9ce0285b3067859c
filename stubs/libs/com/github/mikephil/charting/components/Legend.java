// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    /**
     * Lacks the library's EMPTY and DEFAULT forms.
     */
    public enum LegendForm { NONE, SQUARE, CIRCLE, LINE }

    private LegendForm mForm = LegendForm.SQUARE;
    private int mTextColor = Color.BLACK;

    public void setForm(LegendForm form) { mForm = form; }
    public LegendForm getForm() { return mForm; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
}
