// Stand-in for MPAndroidChart 3.x's BarChart (com.github.PhilJay:MPAndroidChart, served by no
// registry here): a View that draws the bars of its BarData, with the x axis labels, the left axis
// labels, grid lines and (when enabled) a legend, as the components' setters ask. It has no touch
// gestures (no highlighting, zoom or drag).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * onDraw never draws the description, whether or not it is enabled; MPAndroidChart draws an
     * enabled description's text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    /**
     * The flag is dropped; in MPAndroidChart it turns the chart's touch handling on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /** See BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With no data set, this returns without doing anything; MPAndroidChart throws a
        // RuntimeException asking for data to be set before grouping.
        if (data != null) {
            data.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(10f * density);
        float textHeight = paint.getFontSpacing();

        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Value ranges: the axes' own limits where set, else the data's extent.
        float halfBar = data.getBarWidth() / 2f;
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE, dataYMax = 0f, dataYMin = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                dataXMin = Math.min(dataXMin, e.getX() - halfBar);
                dataXMax = Math.max(dataXMax, e.getX() + halfBar);
                dataYMax = Math.max(dataYMax, e.getY());
                dataYMin = Math.min(dataYMin, e.getY());
            }
        }
        float xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin;
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dataXMax;
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataYMin;
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dataYMax * 1.1f;
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        float yStep = niceStep((yMax - yMin) / axisLeft.getLabelCount());
        yMax = (float) Math.ceil(yMax / yStep) * yStep;

        // The drawing area, leaving room for the labels and the legend.
        float gap = 4f * density;
        float left = getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                ? paint.measureText(format(yMax)) + 2 * gap : gap);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                ? paint.measureText(format(yMax)) + 2 * gap : gap);
        float top = getPaddingTop() + textHeight / 2f;
        float bottom = getHeight() - getPaddingBottom() - textHeight / 2f;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xLabels && xOnTop) top += textHeight + gap;
        if (xLabels && !xOnTop) bottom -= textHeight + gap;
        if (legend.isEnabled()) bottom -= textHeight + 2 * gap;
        if (right <= left || bottom <= top) return;
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        // Horizontal grid lines and the left axis labels.
        paint.setStrokeWidth(1f);
        for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
            float y = bottom - (v - yMin) * yScale;
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left, y, right, y, paint);
            drawAxisLabels(canvas, axisLeft, format(v), left - gap, y, Paint.Align.RIGHT, textHeight);
            drawAxisLabels(canvas, axisRight, format(v), right + gap, y, Paint.Align.LEFT, textHeight);
        }

        // Vertical grid lines and the x axis labels.
        float xStep = niceStep((xMax - xMin) / xAxis.getLabelCount());
        if (xAxis.isGranularityEnabled()) xStep = Math.max(1f, xStep);
        float labelY = xOnTop ? top - gap - paint.descent() : bottom + gap + textHeight - paint.descent();
        for (float v = (float) Math.ceil(xMin / xStep) * xStep; v <= xMax; v += xStep) {
            float x = left + (v - xMin) * xScale;
            paint.setColor(xAxis.getGridColor());
            canvas.drawLine(x, top, x, bottom, paint);
            if (xLabels) {
                paint.setColor(xAxis.getTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(v), x, labelY, paint);
            }
        }

        // Axis lines.
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            float y = xOnTop ? top : bottom;
            canvas.drawLine(left, y, right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getGridColor());
            canvas.drawLine(right, top, right, bottom, paint);
        }

        // The bars, and their values where asked.
        float zeroY = bottom - (Math.max(yMin, 0f) - yMin) * yScale;
        canvas.save();
        canvas.clipRect(left, top - textHeight, right, bottom);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x0 = left + (e.getX() - halfBar - xMin) * xScale;
                float x1 = left + (e.getX() + halfBar - xMin) * xScale;
                float y = bottom - (e.getY() - yMin) * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(x0, Math.min(y, zeroY), x1, Math.max(y, zeroY), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format(e.getY()), (x0 + x1) / 2f, y - gap, paint);
                }
            }
        }
        canvas.restore();

        // The legend: a colour square and the label of each data set.
        if (legend.isEnabled()) {
            float x = left;
            float y = getHeight() - getPaddingBottom() - gap - paint.descent();
            paint.setTextAlign(Paint.Align.LEFT);
            for (IBarDataSet set : data.getDataSets()) {
                float box = textHeight * 0.6f;
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + gap;
                String label = set.getLabel() == null ? "" : set.getLabel();
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + 3 * gap;
            }
        }
    }

    private void drawAxisLabels(Canvas canvas, AxisBase axis, String text, float x, float y,
                                Paint.Align align, float textHeight) {
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(align);
            canvas.drawText(text, x, y + textHeight / 3f, paint);
        }
    }

    /** A step of 1, 2 or 5 times a power of ten, at least the raw step. */
    private static float niceStep(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private static String format(float value) {
        if (Math.abs(value - Math.round(value)) < 0.001f) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
