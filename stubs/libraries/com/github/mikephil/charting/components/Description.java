// Stand-in for MPAndroidChart 3.x's Description (served by no registry here): the chart's caption,
// which holds no text in this project (it is always disabled).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
