// Stand-in for ScGauges' ScGauge (com.github.Paroca72:sc-gauges, package com.sccomponents.gauges;
// the project imports it as com.sccomponents.gauges; served by no registry here): a gauge View holding a
// value in percent (0..100, from the layout attribute "value") that tells its OnEventListener the
// value it shows.
package com.sccomponents.gauges;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ScGauge extends View {

    private float value;

    public ScGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = Math.max(0f, Math.min(100f, readFloat(attrs, "value", 0f)));
    }

    /**
     * A float layout attribute, found by name (the hand-written com.sccomponents.gauges.R need not match
     * the ids aapt gives the app's attributes).
     */
    static float readFloat(AttributeSet attrs, String name, float defValue) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    try {
                        return Float.parseFloat(attrs.getAttributeValue(i));
                    } catch (RuntimeException e) {
                        return defValue;
                    }
                }
            }
        }
        return defValue;
    }

    /** The value in percent of the gauge's range. */
    float getValuePercentage() {
        return value;
    }

    /** The listener hears the value the gauge shows (it has no setter, so the value stays). */
    public void setOnEventListener(OnEventListener listener) {
        if (listener != null) {
            listener.onValueChange(value, value);
        }
    }

    public interface OnEventListener {
        void onValueChange(float value, float percentage);
    }
}
