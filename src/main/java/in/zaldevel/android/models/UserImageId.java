/*
 * Holds one image id under the Gson key image_id, as a string that starts null.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class UserImageId {
    @SerializedName("image_id")
    private String image_id;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }
}
