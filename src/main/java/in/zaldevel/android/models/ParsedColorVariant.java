/*
 * Groups a list of image ids with a list of size variants; both lists are stored and returned by
 * reference, without copying.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;

public class ParsedColorVariant {
    private ArrayList<Integer> imageId;

    private ArrayList<ParsedSizeVariant> sizevariantList;

    public ArrayList<Integer> getImageId() {
        return imageId;
    }

    public ArrayList<ParsedSizeVariant> getSizevariantList() {
        return sizevariantList;
    }

    public void setImageId(ArrayList<Integer> imageId) {
        this.imageId = imageId;
    }

    public void setSizevariantList(ArrayList<ParsedSizeVariant> sizevariantList) {
        this.sizevariantList = sizevariantList;
    }

}
