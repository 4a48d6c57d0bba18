/*
 * Launches the library's image-crop screen from the given Activity with crop guidelines shown.
 */
package app.util;

import android.app.Activity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropHelper {

    public static void startCrop(Activity activity) {
        CropImage.ActivityBuilder cropImage = CropImage.activity();
        cropImage.setGuidelines(CropImageView.Guidelines.ON);

        // Started from this Activity, so the crop result returns to it.
        cropImage.start(activity);
    }
}
