package in.zaldevel.android.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Short counts for coin balances: 950 stays "950", 1250 gives "1.2K", 5000 "5K", 2500000 "2.5M".
 * The decimal is cut, not rounded, so 999999 gives "999.9K".
 */
public class CountFormatter {

    private static final String SUFFIXES = "KMBT";

    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        double value = count;
        int exp = 0;
        while (value >= 1000 && exp < SUFFIXES.length()) {
            value /= 1000;
            exp++;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(value) + SUFFIXES.charAt(exp - 1);
    }

    public static String format(long count) {
        return formatCount(count);
    }
}
