/*
 * Callback passing a success flag together with an ImageUploadResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.ImageUploadResponse;

public interface ImageUploadCallback {
    void onImageUploaded(boolean success, ImageUploadResponse imageUploadResponse);
}
