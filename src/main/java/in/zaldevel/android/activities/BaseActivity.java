/*
 * Starts other activities for subclasses and, when asked, finishes the current one right after the
 * start call. navigateTo passes no extras, while navigateWithData turns each non-null argument
 * into a JSON string extra.
 */
package in.zaldevel.android.activities;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import in.zaldevel.android.rest.PincodeClient;

/**
 * contains utilities and methods common to other activities
 */
public class BaseActivity extends AppCompatActivity {

    public void navigateTo(Class activityClass, boolean shouldFinish) {
        Intent intent = new Intent(this, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (shouldFinish)
            finish();
    }

    public <T, V> void navigateWithData(T data, V exData, Class activityClass, boolean shouldFinish) {
        Gson gson = PincodeClient.createGson();
        Intent intent = new Intent(this, activityClass);
        // Serializes with the runtime class rather than T, so subclass fields are written too. The
        // receiver reads "data" or "ex_data" and must parse it with a matching type, and a null
        // argument leaves its key absent.
        if (data != null)
            intent.putExtra("data", gson.toJson(data, data.getClass()));
        if (exData != null)
            intent.putExtra("ex_data", gson.toJson(exData, exData.getClass()));

        startActivity(intent);
        if (shouldFinish)
            finish();
    }


}
