package in.zaldevel.android.models;

/**
 * A coin price range of the shop, from min_value to max_value.
 */
public class ProductCoinRange {

    private int max_value;
    private int min_value;

    public int getMax_value() {
        return max_value;
    }

    public int getMin_value() {
        return min_value;
    }
}
