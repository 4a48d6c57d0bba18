// Stand-in for MPAndroidChart 3.x's YAxis (served by no registry here): a vertical axis (left or
// right of the bars).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
