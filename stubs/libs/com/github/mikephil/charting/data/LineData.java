// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets a line chart shows.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets;
    private boolean mDrawValues = true;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() { return mDataSets.size(); }
    public LineDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }
    /**
     * Only stores a flag here; MPAndroidChart sets it on each data set instead.
     */
    public void setDrawValues(boolean draw) { mDrawValues = draw; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
}
