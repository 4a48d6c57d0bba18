// Stand-in for MPAndroidChart 3.x's BarData (served by no registry here): the data sets a BarChart
// draws, their bar width (in x units) and their grouping side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** All entries of all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Lays the i-th entries of every data set side by side as group i. Groups follow one another
     * from fromX, each groupSpace + sets * (barWidth + barSpace) wide; inside a group each bar keeps
     * barSpace / 2 on either side and the group groupSpace / 2 on either end.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = dataSets.size();
        float slot = barWidth + barSpace;
        float groupWidth = groupSpace + sets * slot;
        int groups = 0;
        for (IBarDataSet set : dataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        for (int group = 0; group < groups; group++) {
            float groupStart = fromX + group * groupWidth;
            for (int s = 0; s < sets; s++) {
                IBarDataSet set = dataSets.get(s);
                if (group < set.getEntryCount()) {
                    set.getEntryForIndex(group).setX(groupStart + groupSpace / 2f + s * slot + slot / 2f);
                }
            }
        }
    }
}
