package in.zaldevel.android.models;

import java.io.File;

/**
 * Holds the image file picked for upload.
 */
public class ImageFilePath {

    private File file;

    public void setFile(File file) {
        this.file = file;
    }
}
