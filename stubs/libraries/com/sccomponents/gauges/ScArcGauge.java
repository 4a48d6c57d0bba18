// Stand-in for ScGauges' ScArcGauge (com.github.Paroca72:sc-gauges, package com.sccomponents.gauges;
// the project imports it as com.sccomponents.gauges; served by no registry here): draws an arc from
// angleStart over angleSweep degrees (layout attributes; default a half circle from 180) as a grey
// track with the value's share in a progress colour, and turns a percentage into its angle.
package com.sccomponents.gauges;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class ScArcGauge extends ScGauge {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angleStart = 180f;
    private float angleSweep = 180f;

    public ScArcGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        angleStart = readFloat(attrs, "angleStart", angleStart);
        angleSweep = readFloat(attrs, "angleSweep", angleSweep);
    }

    /** The angle (degrees, as the arc is drawn) at which the given percentage of the arc lies. */
    public float percentageToAngle(float percentage) {
        return angleStart + angleSweep * percentage / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = 8f * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A half circle from 180 fits twice as wide as high; other arcs use a square.
        float radius = angleSweep <= 180f ? Math.min(width / 2f, height) : Math.min(width, height) / 2f;
        radius -= stroke / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = angleSweep <= 180f ? getPaddingTop() + radius + stroke / 2f : getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, angleStart, angleSweep, false, paint);
        paint.setColor(Color.rgb(63, 81, 181));
        canvas.drawArc(oval, angleStart, angleSweep * getValuePercentage() / 100f, false, paint);
    }
}
