/*
 * Option entry pairing display text with an int image id and a TAG string. The constructor sets
 * all three, and setters can replace them.
 */
package in.zaldevel.android.models;

public class RedeemCoinOptions {
    private String text;
    private int imageId;
    /**
     * TAG is an instance field, not a constant, so each option carries its own value.
     */
    private String TAG;

    public RedeemCoinOptions(String text, int imageId, String TAG) {
        this.text = text;
        this.imageId = imageId;
        this.TAG = TAG;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTAG() {
        return TAG;
    }

    public String getText() {
        return text;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void setText(String text) {
        this.text = text;
    }
}
