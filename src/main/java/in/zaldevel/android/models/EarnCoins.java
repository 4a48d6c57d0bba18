package in.zaldevel.android.models;

/**
 * One tile of the earn-coins screen: two lines of text, an icon resource, the coins it gives and
 * its claim status (null for the buy tiles).
 */
public class EarnCoins {

    private int coins;
    private int imageId;
    private String status;
    private String text1;
    private String text2;

    public EarnCoins(String text1, String text2, int imageId, int coins, String status) {
        this.text1 = text1;
        this.text2 = text2;
        this.imageId = imageId;
        this.coins = coins;
        this.status = status;
    }

    public int getCoins() {
        return coins;
    }

    public int getImageId() {
        return imageId;
    }

    public String getStatus() {
        return status;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
