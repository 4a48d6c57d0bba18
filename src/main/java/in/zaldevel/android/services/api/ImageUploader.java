/*
 * Uploads one image file as a multipart request and reports the outcome to an ImageUploadCallback,
 * while driving the activity's progress dialog and alerts. uploadImage2 shows the dialog and
 * enqueues the request with this object as the Retrofit callback, so onResponse or onFailure close
 * the dialog later. Each path ends in one onImageUploaded call: true with the response object on
 * success, false with null otherwise.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import android.net.Uri;

import app.callback.response.ImageUploadCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ImageUploadResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.RestClient;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageUploader implements Callback<ServerResponse<ImageUploadResponse>> {

    private MapperActivity activity;
    private Context context;
    private app.callback.response.ImageUploadCallback presenter;

    public ImageUploader(Context context, MapperActivity activity, app.callback.response.ImageUploadCallback presenter) {
        this.context = context;
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Sends the file found at the Uri's path under the form field random_image, keeping the file's
     * own name.
     */
    private MultipartBody.Part buildImagePart(Uri fileUri) {
        String filePath = fileUri.getPath();
        File imageFile = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse(getMimeType(filePath)), imageFile);
        return MultipartBody.Part.createFormData("random_image", imageFile.getName(), requestBody);
    }

    private String getMimeType(String filePath) {
        String imageType = "image";
        // Takes the text after the last dot, so photo.png gives image/png. With no dot,
        // lastIndexOf is -1 and the whole path becomes the subtype.
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1);
        return imageType + "/" + extension;
    }

    private void notifyUploadFailed() {
        activity.dismissProgressDialog();
        activity.showServerErrorAlert();
        presenter.onImageUploaded(false, null);
    }

    public void uploadImage2(String auth, Uri fileUri) {
        // With no network the dialog is never shown, so only the alert is raised.
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            activity.showNoInternetAlert();
            presenter.onImageUploaded(false, null);
            return;
        }
        activity.showProgressDialog();
        RestClient
                .getService()
                .uploadImage(auth, buildImagePart(fileUri))
                .enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ImageUploadResponse>> call, Throwable t) {
        notifyUploadFailed();
    }

    @Override
    public void onResponse(Call<ServerResponse<ImageUploadResponse>> call, Response<ServerResponse<ImageUploadResponse>> response) {
        // A 2xx status is not enough: the body, its success flag and its object must all be
        // present, or the network-error path runs.
        if (!response.isSuccessful() || response.body() == null ||
                !response.body().isSuccess() || response.body().getObject() == null) {
            notifyUploadFailed();
        } else {
            activity.dismissProgressDialog();
            presenter.onImageUploaded(true, response.body().getObject());
        }
    }

}
