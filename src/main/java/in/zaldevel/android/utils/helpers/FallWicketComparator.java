/*
 * Orders fall-of-wicket entries by the over at which each wicket fell. The over string is
 * converted to a total ball count before the comparison.
 */
package in.zaldevel.android.utils.helpers;

import in.zaldevel.android.models.FallWicket;

import java.util.Comparator;

public class FallWicketComparator implements Comparator<FallWicket> {

    /**
     * Reads "overs.balls" as a decimal. Example: "12.3" becomes 12 overs * 6 + 3 balls = 75. The
     * value is rounded to one decimal first so that floating-point error cannot change the ball
     * digit. The over must be a numeric string, or Double.valueOf throws.
     */
    private int toBallCount(FallWicket fallWicket) {
        String over = fallWicket.getOver();
        double doubleValue = Double.valueOf(over);
        double tempDouble = doubleValue * 10;
        tempDouble = Math.round(tempDouble);
        tempDouble = tempDouble / 10;
        int intValue = (int) tempDouble;
        doubleValue = intValue;

        int value = (int) Math.round((tempDouble - doubleValue) * 10);
        intValue = intValue * 6;
        return intValue + value;
    }

    @Override
    public int compare(FallWicket wicket1, FallWicket wicket2) {
        int t1 = toBallCount(wicket1);
        int t2 = toBallCount(wicket2);
        if (t1 < t2) {
            return -1;
        } else if (t1 > t2) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
