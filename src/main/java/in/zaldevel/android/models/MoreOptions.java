/*
 * Describes one menu option as a display name and an int image id; the constructor takes the name
 * first, then the image id, and the setters can change both afterward.
 */
package in.zaldevel.android.models;

public class MoreOptions {

    int optionImageId;
    String optionName;

    public MoreOptions(String optionName, int optionImageId) {
        this.optionName = optionName;
        this.optionImageId = optionImageId;
    }

    public int getOptionImageId() {
        return optionImageId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionImageId(int optionImageId) {
        this.optionImageId = optionImageId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

}
