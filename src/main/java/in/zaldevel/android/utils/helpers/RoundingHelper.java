package in.zaldevel.android.utils.helpers;

public class RoundingHelper {
    /**
     * Rounds up only when the fractional part is above 0.5. Otherwise the input string is returned
     * unchanged. Examples: "3.7" gives "4", while "3.5" and "3.4" stay as they are. Negative input
     * always stays unchanged, because its fraction is negative.
     */
    public static String roundUp(String inputNumber) {
        String roundNumber;
        double doubleValue = Double.valueOf(inputNumber);
        int intValue = (int) doubleValue;
        double tempValue = doubleValue - intValue;
        if (tempValue > 0.5)
            roundNumber = (int) (doubleValue + 1) + "";
        else
            roundNumber = inputNumber;
        return roundNumber;
    }
}
