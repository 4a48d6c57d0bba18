/*
 * Holds one int image_id, which is 0 until set or parsed.
 */
package in.zaldevel.android.models;

public class ImageUploadResponse {

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    int image_id;
}
