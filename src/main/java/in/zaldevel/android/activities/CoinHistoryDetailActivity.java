/*
 * Shows a single coin transaction passed in the intent as JSON and lets the user share a
 * screenshot of it. After views are bound in onCreate, loadTransactionFromIntent parses the JSON
 * twice. The first pass reads it as a CoinTransactionLog for the id, date and time. The second
 * reads it as a type-specific model, chosen by the coinTransactionLogType extra, for the amount,
 * title, other party and icons. The share item captures historyDetailView, saves it as a JPEG on
 * external storage and offers it through a chooser, asking for storage permission first if it is
 * missing. The permission result repeats those same steps.
 */
package in.zaldevel.android.activities;

import android.Manifest;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.CoinHistoryDailyCoins;
import in.zaldevel.android.models.CoinHistoryFirstBetCoins;
import in.zaldevel.android.models.CoinHistoryRateAppCoins;
import in.zaldevel.android.models.CoinHistoryReceiveCoins;
import in.zaldevel.android.models.CoinHistoryReferral;
import in.zaldevel.android.models.CoinHistoryReferralCoins;
import in.zaldevel.android.models.CoinHistorySentCoins;
import in.zaldevel.android.models.CoinHistorySignUpCoins;
import in.zaldevel.android.models.CoinTransactionLog;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.view.WindowStyler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CoinHistoryDetailActivity extends AppCompatActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and used only after that call.
     */
    TextView historyCoinsAmountTv;
    TextView historyOtherPersonTv;
    TextView historyTitleTv;
    CircularImageView historyOtherPersonIv;
    /**
     * Holds the fixed icon for the transaction type, while historyOtherPersonIv shows the other
     * party's picture.
     */
    CircularImageView historyDetailIv;
    /**
     * The area that is captured as the shared screenshot.
     */
    LinearLayout historyDetailView;
    TextView historyTransactionIdTv;
    TextView historyTransactionDateTv;
    TextView historyTransactionTimeTv;
    /**
     * Only the SENT case changes this label.
     */
    TextView historySentReceivedTv;



    /**
     * Maps a bonus type to its round icon. SENT, RECEIVED and any unknown type give -1; the SENT
     * and RECEIVED cases choose their own drawables. A null type throws NullPointerException, as
     * any switch on a String does.
     */
    private int getHeaderIcon(String type) {

        switch (type) {
            case "FIRST_PREDICTION":
                return R.drawable.first_bet_icon_round;
            case "DAILY_APP_OPEN":
                return R.drawable.daily_app_open_icon_round;
            case "RATE_ME":
                return R.drawable.rate_us_icon_round;
            case "SIGNUP":
                return R.drawable.signuo_bonus_icon_round;
            case "REFERRAL":
                return R.drawable.refer_and_earn_icon_round;
            default:
                return -1;
        }
    }



    /**
     * Fills the id, date and time from the shared log fields. Both texts come from the same
     * instant through two patterns: "dd MMM, yyyy" for the date and "hh:mm a" for the time, so
     * 14:05 shows as 02:05 PM. Month names and AM/PM follow the default locale.
     */
    private void showTransactionDetails(CoinTransactionLog transLog) {

        String transaction_code = transLog.getTransaction_code();
        org.joda.time.base.AbstractInstant date = transLog.getCreated_at();

        DateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        // toDate converts the Joda instant to a java.util.Date, and SimpleDateFormat formats it in
        // the device's default time zone.
        String displayDate = dateFormat.format(date.toDate());
        String displayTime = timeFormat.format(date.toDate());

        // The "" + prefix turns a null value into the text "null" instead of throwing.
        historyTransactionIdTv.setText(""+transaction_code);
        historyTransactionDateTv.setText(""+displayDate);
        historyTransactionTimeTv.setText(""+displayTime);
    }


    /**
     * A missing or empty file stops here with a Toast; saveBitmapToFile deletes the file when a
     * write fails, so that case ends here too.
     */
    private void shareImageFile(File imageFile) {

        if (!imageFile.exists() || imageFile.length() == 0) {
            Toast.makeText(this, "Something went wrong!\nCould not take screenshot.", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri imageUri = Uri.fromFile(imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Allows the receiving app to read the stream; EXTRA_STREAM carries the image, and the
        // subject and text are empty.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reset the VM policy so the file:// URI can be handed to other apps, and restore it after.
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with nothing set produces a policy that runs no checks.
        StrictMode.setVmPolicy(builder.build());
        try {
            startActivity(Intent.createChooser(shareIntent, "Share via:"));
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }

    private void setDetailTexts(String coinsText, String titleText, String otherPersonText) {

        historyCoinsAmountTv.setText(""+coinsText);
        historyTitleTv.setText(""+titleText);
        historyOtherPersonTv.setText(""+otherPersonText);
    }

    /**
     * resId goes to the type icon view. imageId, which is null for the bonus types, goes to
     * ImageLoader for the other party's picture.
     */
    private void setHeaderIcon(int resId, String imageId) {

        historyDetailIv.setImageResource(resId);
        ImageLoader.loadCircularImage(imageId, historyOtherPersonIv, this);
    }

    /**
     * Parses the same JSON again as the model for the given type. Bonus types get a fixed title
     * and a fixed other-party name with no picture. SENT and RECEIVED build the other party's name
     * from first and last name and load their image. A type not listed here leaves these views as
     * the layout defines them.
     */
    private void loadCoinHistoryByType(String jsonString, String type) {

        // This is -1 for SENT and RECEIVED, but those cases never read iconId.
        int iconId = getHeaderIcon(type);

        switch (type) {
            case "SIGNUP": {

                // The anonymous TypeToken subclass records the target type for Gson; for a
                // non-generic class this has the same effect as passing the class itself.
                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistorySignUpCoins>() {
                }.getType();
                CoinHistorySignUpCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                setDetailTexts(history.getCoins(), "Signup Bonus", "Sample Sports");
                setHeaderIcon(iconId, null);
                break;
            }

            case "RATE_ME": {

                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistoryRateAppCoins>() {
                }.getType();
                CoinHistoryRateAppCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                setDetailTexts(history.getCoins(), "Rate Me Bonus", "Sample Sports");
                setHeaderIcon(iconId, null);
                break;
            }

            case "REFERRAL": {
                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistoryReferralCoins>() {
                }.getType();
                CoinHistoryReferralCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                setDetailTexts(history.getCoins(), "Referral Bonus", "Sample Sports");
                setHeaderIcon(iconId, null);
                break;
            }
            case "FIRST_PREDICTION": {
                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistoryFirstBetCoins>() {
                }.getType();
                CoinHistoryFirstBetCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                setDetailTexts(history.getCoins(), "First Prediction Bonus", "Sample Sports");
                setHeaderIcon(iconId, null);
                break;
            }
            case "DAILY_APP_OPEN": {
                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistoryDailyCoins>() {
                }.getType();
                CoinHistoryDailyCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                setDetailTexts(history.getCoins(), "Daily App Open Bonus", "Sample Sports");
                setHeaderIcon(iconId, null);
                break;
            }
            case "SENT": {
                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistorySentCoins>() {
                }.getType();
                CoinHistorySentCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                // First and last name are joined with one space, and a null part appears as
                // "null".
                String fullName = history.getReceiver().getFirstname()+" "+history.getReceiver().getLastname();

                setDetailTexts(history.getCoin(), "Sent Successfully", fullName);
                setHeaderIcon(R.drawable.send_money_icon_round, history.getReceiver().getImage_id());
                // RECEIVED does not change this label, so it keeps the layout's text.
                historySentReceivedTv.setText("SEND TO");
                break;
            }
            case "RECEIVED": {
                Type typeToken = new com.google.gson.reflect.TypeToken<CoinHistoryReceiveCoins>() {
                }.getType();
                CoinHistoryReceiveCoins history = PincodeClient
                        .createGson().fromJson(jsonString, typeToken);

                String fullName = history.getSender().getFirstname()+" "+history.getSender().getLastname();

                setDetailTexts(history.getCoin(), "Received Successfully", fullName);
                setHeaderIcon(R.drawable.get_money_icon_round, history.getSender().getImage_id());
                break;
            }
        }
    }

    /**
     * Gson.fromJson returns null for a null string, so the coinTransactionLog extra must be
     * present for the steps below. The same string is parsed again in loadCoinHistoryByType as the
     * type-specific model.
     */
    private void loadTransactionFromIntent() {

        Type typeToken = new com.google.gson.reflect.TypeToken<CoinTransactionLog>() {}.getType();
        String jsonString = getIntent().getStringExtra("coinTransactionLog");
        String transactionType = getIntent().getStringExtra("coinTransactionLogType");

        CoinTransactionLog transactionLog = PincodeClient
                .createGson().fromJson(jsonString, typeToken);

        // The shared fields are filled first, then the type-specific ones.
        showTransactionDetails(transactionLog);
        loadCoinHistoryByType(jsonString, transactionType);

    }


    private void setupContent() {

        loadTransactionFromIntent();
        setupToolbar();
    }

    /**
     * WRITE_EXTERNAL_STORAGE is checked because saveBitmapToFile writes under the external storage
     * root. Without it, permission is requested with code 200, and onRequestPermissionsResult
     * continues the share once it is granted.
     */
    private void onShareClicked() {

        boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        if (permissionGranted) {
            Bitmap histDetailBitmap = captureDetailView();
            // The millisecond timestamp gives each share a different file name.
            File histDetailFile = saveBitmapToFile(histDetailBitmap, "SampleSports_"+System.currentTimeMillis()+".jpeg");

            shareImageFile(histDetailFile);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        }
    }

    private void setupToolbar() {

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        WindowStyler.applyStyle(getWindow());
    }

    public File saveBitmapToFile(Bitmap bmp, String saveAsName) {

        // Saved in a SampleSports folder at the root of external storage; mkdirs also creates any
        // missing parents. On a write error the partial file is deleted, and the File is returned
        // either way.
        String path = Environment
                .getExternalStorageDirectory().getAbsolutePath()+"/SampleSports";

        File dir = new File(path);
        if(!dir.exists())
            dir.mkdirs();

        File file = new File(dir, saveAsName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * Copies the view's drawing cache into a new bitmap, so the result stays valid after the cache
     * is turned off on the next line.
     */
    public Bitmap captureDetailView() {

        historyDetailView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(historyDetailView.getDrawingCache());
        historyDetailView.setDrawingCacheEnabled(false);

        return bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coin_history_detail);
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

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.share:
                onShareClicked();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Handles only request code 200. A grant repeats the capture, save and share steps and
     * returns. A denial replaces the message with a request for storage permission. Any other code
     * falls through to the Toast with the generic error message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        String message = "Something went wrong!\nCould not take screenshot.";

        switch (requestCode) {
            case 200:
                // An empty grantResults array, which Android returns when the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Bitmap histDetailBitmap = captureDetailView();
                    File histDetailFile = saveBitmapToFile(histDetailBitmap, "SampleSports_"+System.currentTimeMillis()+".jpeg");

                    shareImageFile(histDetailFile);
                    return;
                } else {
                    message = "Grant Storage Permission to share this screenshot!";
                }
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
