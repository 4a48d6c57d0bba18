/*
 * Groups one innings' batting from JSON: the extras breakdown, the batter list read from the
 * "summary" key, and the innings total. getTotal and getInningsTotal return the same InningsTotal
 * object.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BattingSummary {

    @SerializedName("extras")
    private ExtrasBreakdown extras;

    @SerializedName("summary")
    private ArrayList<Batter> batters;

    @SerializedName("total")
    private InningsTotal total;

    public ExtrasBreakdown getExtras() {
        return extras;
    }

    /**
     * The stored list itself is returned, so adding or removing entries through it changes this
     * summary.
     */
    public ArrayList<Batter> getBatters() {
        return batters;
    }

    public InningsTotal getTotal() {
        return total;
    }

    public InningsTotal getInningsTotal() {
        return total;
    }
}
