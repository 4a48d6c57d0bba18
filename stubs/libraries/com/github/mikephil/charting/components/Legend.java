// Stand-in for MPAndroidChart 3.x's Legend (served by no registry here): when enabled, BarChart
// draws each data set's colour and label under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
