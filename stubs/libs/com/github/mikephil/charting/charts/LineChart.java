// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain View that draws the lines of its LineData with axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {

    /**
     * Left-axis labels are always five evenly spaced values; MPAndroidChart defaults to six and
     * rounds them to neat intervals.
     */
    private static final int Y_LABELS = 5;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * Only returned by its getter; onDraw never draws a right axis, while MPAndroidChart draws one
     * by default.
     */
    private final YAxis mAxisRight = new YAxis();
    /**
     * Legend and description settings are only stored; no legend or description is drawn, unlike
     * MPAndroidChart's defaults.
     */
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Description mDescription = new Description();
    private LineData mData;
    private float mScaleMinX = 1f;
    private float mScaleMinY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public XAxis getXAxis() { return mXAxis; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public LineData getData() { return mData; }
    public float getScaleMinX() { return mScaleMinX; }
    public float getScaleMinY() { return mScaleMinY; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Kept only: this stand-in shows the whole range and has no zoom gestures. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleMinX = scaleX;
        mScaleMinY = scaleY;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank; MPAndroidChart draws its no-data text instead.
        if (mData == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (mXAxis.isAxisMinCustom()) {
            minX = mXAxis.getAxisMinimum();
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        // The y range comes from the data alone, widened by a tenth of its span on each side
        // (values 10 to 20 give 9 to 21, equal values get plus and minus 1); a minimum set on a y
        // axis is ignored here, unlike MPAndroidChart.
        float spanY = maxY - minY;
        minY -= spanY == 0 ? 1 : spanY * 0.1f;
        maxY += spanY == 0 ? 1 : spanY * 0.1f;

        // Content area: left axis labels on the left, x labels below (or above).
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = dp(8);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += Math.max(mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(minY)),
                    mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(maxY))) + dp(4);
        }
        float right = getWidth() - dp(12);
        float xText = dp(mXAxis.getTextSize());
        float xLabelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? xText * (mXAxis.getLabelRotationAngle() == 0 ? 1.5f : 5f) : 0;
        boolean bottomLabels = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = dp(12) + (bottomLabels ? 0 : xLabelSpace);
        float bottom = getHeight() - dp(8) - (bottomLabels ? xLabelSpace : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        float sx = (right - left) / (maxX - minX);
        float sy = (bottom - top) / (maxY - minY);

        // Left axis: grid lines and labels.
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < Y_LABELS; i++) {
                float value = minY + (maxY - minY) * i / (Y_LABELS - 1);
                float y = bottom - (value - minY) * sy;
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    mPaint.setStrokeWidth(1);
                    canvas.drawLine(left, y, right, y, mPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    mPaint.setColor(mAxisLeft.getTextColor());
                    canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(value), left - dp(4), y + mPaint.getTextSize() / 3, mPaint);
                }
            }
        }

        // X axis: line and labels at granularity steps, thinned out to fit.
        if (mXAxis.isEnabled()) {
            float axisY = bottomLabels ? bottom : top;
            mPaint.setColor(mXAxis.getTextColor());
            // No vertical grid lines are drawn, though the x axis grid flag defaults to true and
            // MPAndroidChart draws them.
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, axisY, right, axisY, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setTextSize(xText);
                mPaint.setTextAlign(mXAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT : Paint.Align.CENTER);
                float step = Math.max(mXAxis.getGranularity(), 1e-3f);
                int maxLabels = Math.max(1, (int) ((right - left) / (xText * 4)));
                while ((maxX - minX) / step + 1 > maxLabels) {
                    step *= 2;
                }
                for (float x = minX; x <= maxX + 1e-3f; x += step) {
                    float px = left + (x - minX) * sx;
                    float py = bottomLabels ? axisY + xText * 1.2f : axisY - xText * 0.4f;
                    canvas.save();
                    canvas.rotate(mXAxis.getLabelRotationAngle(), px, py);
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), px, py, mPaint);
                    canvas.restore();
                }
            }
        }

        // The lines with a circle at each point.
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            mPath.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - minX) * sx;
                float py = bottom - (e.getY() - minY) * sy;
                if (i == 0) {
                    mPath.moveTo(px, py);
                } else {
                    mPath.lineTo(px, py);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - minX) * sx;
                float py = bottom - (e.getY() - minY) * sy;
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(3), mPaint);
                if (mData.isDrawValuesEnabled()) {
                    mPaint.setTextSize(dp(9));
                    mPaint.setColor(set.getColor());
                    canvas.drawText(String.valueOf(e.getY()), px, py - dp(5), mPaint);
                }
            }
        }
    }
}
