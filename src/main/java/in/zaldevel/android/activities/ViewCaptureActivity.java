/*
 * Shows a user's coin result card for one match and shares a screenshot of it as an image.
 * onCreate binds the views, then setupContent reads the "matchId" and "total_coins_result" extras
 * and the stored login and requests the match. When onMatch delivers a match, populateViews fills
 * the card and starts a share at once. Sharing needs write-storage permission. If it is granted,
 * the captureView region is copied to a bitmap, written as a JPEG and sent through an ACTION_SEND
 * chooser. If not, the permission is requested with code 200, and onRequestPermissionsResult
 * repeats the capture once it is granted. The share menu item takes the same path.
 */
package in.zaldevel.android.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import app.callback.response.MatchCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.User;
import in.zaldevel.android.services.api.MatchInfoCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ViewCaptureActivity extends MapperActivity implements MatchCallback {


    /**
     * The layout region copied into the shared image.
     */
    LinearLayout captureView;
    TextView nameTv;
    CircularImageView profileIv, team1Iv, team2Iv;
    TextView totalCoinsTv, resultCoinsTv;
    TextView team1NameTv, team2NameTv;
    TextView dateTv, seriesTv;
    private Context context;
    /**
     * Coins from the intent, 0 when the extra is absent, and negative for a loss.
     */
    private int totalCoins;
    private String matchId;
    private Match match;

    private void shareImage(File file) {
        Uri uri = Uri.fromFile(file);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // An empty VM policy lets the file:// URI be handed to other apps
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The finally block restores the previous policy even if starting the chooser throws.
        try {
            startActivity(Intent.createChooser(intent, "Share via:"));
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }

    /**
     * Stored login, set in initData and used for the request token and the user's name and
     * picture.
     */
    private LoginData login;

    private void requestMatch() {
        String token = login.getToken();
        // This activity implements MatchCallback, whose onMatch receives the result of this load.
        new MatchInfoCallback(context, this, this).loadMatchInfo(token, matchId);

    }

    /**
     * initData must run first, since requestMatch reads login and matchId.
     */
    private void setupContent() {
        initData();
        requestMatch();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initData() {
        context = BetGuruApplication.getInstance();
        matchId = getIntent().getStringExtra("matchId");
        totalCoins = getIntent().getIntExtra("total_coins_result",0);
        login = AppPreferences.getLoginData();
    }


    /**
     * Request code 200 must match the case handled in onRequestPermissionsResult.
     */
    private void checkPermissionAndShare() {
        int writeExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasPermission = writeExternalPermission == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            Bitmap bitmap = captureScreenshot();
            // The name carries the current time in milliseconds, so Snapshot_12345.jpeg for 12345
            // ms, which keeps repeated shares from overwriting each other within the folder.
            File bitMapFile = saveBitmap(bitmap, "Snapshot_" + System.currentTimeMillis() + ".jpeg");
            shareImage(bitMapFile);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        }
    }

    /**
     * Needs match to be non-null, which onMatch ensures before calling this. The user block is
     * skipped when the login holds no user.
     */
    private void populateViews() {
        User user = login.getUser();
        if (user != null) {
            // A null last name is left out, so first name "Sam" with last name null shows "Sam",
            // and with last name "Lee" shows "Sam Lee".
            nameTv.setText(user.getFirstname() + (user.getLastname() != null ? " " + user.getLastname() : ""));
            ImageLoader.loadCircularImage(user.getImageId(), profileIv, context);
        }
        // Concatenating with "" turns the int into text, so -50 shows "-50".
        totalCoinsTv.setText("" + totalCoins);
        // Only a negative total changes the label; zero and positive totals keep the label from
        // the layout.
        if(totalCoins<0) {
            resultCoinsTv.setText("Lost Coins:");
        }
        ImageLoader.loadCircularImage(match.getTeamA().getImage_id(), team1Iv, context);
        ImageLoader.loadCircularImage(match.getTeamB().getImage_id(), team2Iv, context);
        team1NameTv.setText("" + match.getTeamA().getShort_name());
        team2NameTv.setText("" + match.getTeamB().getShort_name());
        dateTv.setText("" + DateUtils.formatDate(match.getMatch_timestamp().getMillis()));
        seriesTv.setText("" + match.getSeries_id().getName());
        // Sharing starts as soon as the card is filled, without waiting for the share menu item.
        checkPermissionAndShare();
    }


    /**
     * Writes the bitmap as a full-quality JPEG into a Snapshots folder at the root of external
     * storage, creating the folder and any parents if missing. Write errors are only printed, and
     * the File is returned either way.
     */
    public File saveBitmap(Bitmap bitmap, String fileName) {
        String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Snapshots";
        File dir = new File(fullPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File imageFile = new File(dir, fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released whether or not compress or flush threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return imageFile;
    }

    @Override
    public void onMatch(boolean success, Match match) {
        if (success) {
            if (match != null) {
                this.match = match;
                populateViews();
            }
        } else {
            showError("Something Went Wrong!");
        }
    }

    /**
     * After the default back handling finishes this screen, HomeNewActivity is started. CLEAR_TOP
     * removes any activities above an existing instance of it in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_capture);
        ButterKnife.bind(this);
        setupContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_coin_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up calls onBackPressed, so the toolbar arrow and the back button both return to the home
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.share:
                checkPermissionAndShare();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String msg;
        switch (requestCode) {
            // An empty grantResults, as when the request is cancelled, counts as denied and leads
            // to the storage toast.
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Bitmap bitmap = captureScreenshot();
                    File bitMapFile = saveBitmap(bitmap, "Snapshot_" + System.currentTimeMillis() + ".jpeg");
                    shareImage(bitMapFile);
                    return;
                } else {
                    msg = "Grant Storage Permission to share this screenshot!";
                }
                break;
            // Any other request code only shows a generic failure toast.
            default:
                msg = "Something went wrong!\nCould not take screenshot.";
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns on the view's drawing cache and copies it with createBitmap, so the result stays
     * usable after the cache is disabled and released again.
     */
    public Bitmap captureScreenshot() {
        captureView.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(captureView.getDrawingCache());
        captureView.setDrawingCacheEnabled(false);
        return bmp;
    }

}
