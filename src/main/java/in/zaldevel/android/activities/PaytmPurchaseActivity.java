/*
 * Lets the signed-in user request coins for an amount by uploading a transaction image, choosing
 * which exchange number was used, and optionally giving their own number; it also lists their
 * earlier requests. onCreate binds the views, then initScreen reads the login token and user id
 * and starts two fetches: exchange numbers arrive in onCoinExchangeOptions and history arrives in
 * onPaytmExchangeList. The image path is onUploadImageClicked, then the crop screen, then
 * onActivityResult, uploadImage and onImageUploaded, which stores imageId. Submission runs
 * validateInput and then submitExchangeRequest, and onInteger resets the form and reloads history
 * on success. The fields imageId and paytmContactId carry the chosen image and number into the
 * request body.
 */
package in.zaldevel.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.callback.response.CoinExchangeOptionsCallback;
import app.callback.response.ImageUploadCallback;
import app.callback.response.IntegerCallback;
import app.callback.response.PaytmExchangeListCallback;

import app.util.CropHelper;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.CoinExchangeNumberAdapter;
import in.zaldevel.android.adapters.PaytmHistoryAdapter;
import in.zaldevel.android.models.CoinExchangeNumber;
import in.zaldevel.android.models.ContactType;
import in.zaldevel.android.models.ImageUploadResponse;
import in.zaldevel.android.models.PaytmExchangeRequest;
import in.zaldevel.android.models.PaytmExchangeRequestBody;
import in.zaldevel.android.services.api.CoinExchangeCallback;
import in.zaldevel.android.services.api.ExchangeHistoryCallback;
import in.zaldevel.android.services.api.ImageUploader;
import in.zaldevel.android.services.api.PaytmExchangeCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class PaytmPurchaseActivity extends MapperActivity implements CoinExchangeOptionsCallback, IntegerCallback, ImageUploadCallback, PaytmExchangeListCallback {


    /*if activity is opened from notification, on back pressed should go to main activity*/
    private boolean fromNotification;

    /**
     * Both come from the stored login data in initFields; token goes with every request this
     * screen makes, and userId goes only with the history fetch.
     */
    String userId, token;
    /**
     * Holds only numbers of type ContactType.PAYTM, and updateExchangeNumbers clears and refills
     * this list in place.
     */
    ArrayList<CoinExchangeNumber> exchangeNumbers;
    PaytmHistoryAdapter historyAdapter;
    /**
     * Set from the upload response; validateInput blocks submission while it is 0, and resetForm
     * puts it back to 0.
     */
    private int imageId = 0; // 0 by default when user did not upload image
    /**
     * Set by showActiveNumber and by a spinner choice, both through Integer.parseInt on the
     * number's string id.
     */
    private int paytmContactId = 0; // represents the exchange number selected by user

    LinearLayout activeNumberView;
    TextView paytmContactTv, paytmContactNameTv;
    EditText amountEt, userPaytmNumberEt;
    Button uploadImageBtn;
    ImageView transactionImageIv;
    RadioGroup radioGroup;
    RadioButton defaultRb, otherRb;

    Spinner exchangeNumbersSp;
    RecyclerView historyRv;
    TextView noHistoryTv;

    /**
     * Reset the form after successful submission of data to server
     */
    private void resetForm() {
        imageId = 0;
        amountEt.setText("");
        // Clearing the group and then checking defaultRb leaves the default option selected, and
        // the spinner is disabled to match, as onDefaultRbClicked does.
        radioGroup.clearCheck();
        defaultRb.setChecked(true);
        exchangeNumbersSp.setEnabled(false);
        uploadImageBtn.setVisibility(View.VISIBLE);
        transactionImageIv.setVisibility(View.GONE);
        transactionImageIv.setImageResource(R.drawable.ic_app_icon);
        userPaytmNumberEt.setText("");
        // Restores the active number and paytmContactId, so any spinner choice made under the
        // other option is undone.
        showActiveNumber();
    }

    /**
     * finds the active number in the list and shows it
     * also updates the value paytmContactId
     */
    private void showActiveNumber() {
        activeNumberView.setVisibility(View.VISIBLE);
        // Counts up to the first entry whose active flag is "1". With flags "0","1" the loop
        // breaks at 1. With flags "0","0" it runs out at 2, equal to size, and the check below
        // turns that into 0, the first entry.
        int activeNumberIndex = 0;
        for (CoinExchangeNumber number : exchangeNumbers) {
            if (number.getActive().equalsIgnoreCase("1")) {
                break;
            }
            activeNumberIndex++;
        }
        if (activeNumberIndex >= exchangeNumbers.size()) {
            activeNumberIndex = 0;
        }
        CoinExchangeNumber activeNumber = exchangeNumbers.get(activeNumberIndex);
        // Moves the spinner to the same entry, so the spinner and paytmContactId agree.
        exchangeNumbersSp.setSelection(activeNumberIndex);
        paytmContactTv.setText(activeNumber.getNumber());
        paytmContactNameTv.setText("( " + activeNumber.getName() + " )");
        paytmContactId = Integer.parseInt(activeNumber.getId());
    }

    private void setupExchangeNumbersSpinner() {
        // A new adapter is made on each call; updateExchangeNumbers calls this every time a fetch
        // leaves at least one number.
        CoinExchangeNumberAdapter adapter = new CoinExchangeNumberAdapter(this, R.layout.spinner_item_layout, exchangeNumbers);
        exchangeNumbersSp.setAdapter(adapter);
        exchangeNumbersSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A choice made while the other option has the spinner enabled replaces
                // paytmContactId, which submitExchangeRequest then sends.
                CoinExchangeNumber number = (CoinExchangeNumber) parent.getItemAtPosition(position);
                paytmContactId = Integer.parseInt(number.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupHistory() {
        // History starts empty; onPaytmExchangeList fills it through replaceItems.
        historyAdapter = new PaytmHistoryAdapter(PaytmPurchaseActivity.this);
        historyRv.setAdapter(historyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PaytmPurchaseActivity.this);
        historyRv.setLayoutManager(layoutManager);
    }


    /************************** VIEW MANAGEMENT **********************************/

    private void showHistory() {
        historyRv.setVisibility(View.VISIBLE);
        noHistoryTv.setVisibility(View.GONE);
    }

    private void showNoHistory() {
        historyRv.setVisibility(View.GONE);
        noHistoryTv.setVisibility(View.VISIBLE);
    }

    /************************ COMMUNICATION ************************************/

    @Override
    public void onImageUploaded(boolean uploaded, ImageUploadResponse response) {
        // On success the upload button is swapped for the thumbnail, which stays clickable for
        // picking a new image, and imageId is kept for validateInput and the request body.
        if (uploaded) {
            uploadImageBtn.setVisibility(View.GONE);
            transactionImageIv.setVisibility(View.VISIBLE);
            imageId = response.getImage_id();
            ImageLoader.loadImage(String.valueOf(imageId), transactionImageIv, PaytmPurchaseActivity.this);
        } else {
            Toast.makeText(this, "Unable to upload image. Try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /*************************** INITIALIZATION ***********************************/
    private void initScreen() {

        // initFields must run first: the fetches below read token and userId, and their callbacks
        // fill exchangeNumbers, which initFields creates.
        initFields();
        WindowStyler.styleActionBar(getSupportActionBar());
        WindowStyler.styleWindow(getWindow());
        setupHistory();
        fetchExchangeNumbers();
        fetchHistory();
    }

    private void initFields() {
        token = AppPreferences.getLoginData().getToken();
        userId = AppPreferences.getLoginData().getUser().getId();
        exchangeNumbers = new ArrayList<>();
        radioGroup.clearCheck();
        defaultRb.setChecked(true);
        exchangeNumbersSp.setEnabled(false);
        // Used by onBackPressed to decide whether to open HomeNewActivity.
        fromNotification = getIntent().getBooleanExtra("isFromNotification",false);
    }


    /******************************* UTILITY  METHODS ****************************/

    private void uploadImage(Uri imageUri) {
        // The activity fills all three constructor arguments; as an ImageUploadCallback it
        // receives the upload outcome in onImageUploaded.
        ImageUploader uploader = new ImageUploader(this, this, this);
        uploader.uploadImage2(token, imageUri);
    }

    private void updateExchangeNumbers(ArrayList<CoinExchangeNumber> exchangeNumbers) {
        // The parameter shadows the field, so this.exchangeNumbers is the kept list. It is emptied
        // and then refilled with ContactType.PAYTM entries only; for example, three fetched
        // numbers with one of that type leave one.
        this.exchangeNumbers.clear();
        for (CoinExchangeNumber number : exchangeNumbers) {
            if (number.getType() == ContactType.PAYTM) {
                this.exchangeNumbers.add(number);
            }
        }
        // With no matching numbers the spinner and the active number view are left as they were,
        // since showActiveNumber needs at least one entry.
        if (this.exchangeNumbers.size() > 0) {
            setupExchangeNumbersSpinner();
            showActiveNumber();
        }

    }


    private boolean validateInput() {
        // The user's own number is optional and is checked only when filled in;
        // submitExchangeRequest sends an empty one as null. The checks stop at the first failure,
        // in the order number, image, amount.
        if (!userPaytmNumberEt.getText().toString().equalsIgnoreCase("")) {
            if (!InputValidator.validatePhone(userPaytmNumberEt)) {
                return false;
            }
        }
        if (imageId == 0) {
            Toast.makeText(this, "Image not uploaded! Please upload Image", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!InputValidator.validateAmount(amountEt)) {
            return false;
        }
        return true;
    }

    private String formatCoins(int value) {
        // Coins are ten per rupee and are returned as text, so 50 gives "500".
        int coins = value * 10;
        return String.valueOf(coins);
    }

    /****************************** NETWORKING ********************************************/

    private void fetchExchangeNumbers() {
        CoinExchangeCallback callback = new CoinExchangeCallback(PaytmPurchaseActivity.this, this, this);
        callback.loadCoinExchangeNumbers(token);
    }

    private void fetchHistory() {
        ExchangeHistoryCallback callback = new ExchangeHistoryCallback(PaytmPurchaseActivity.this, this, this);
        callback.loadExchangeHistory(token, userId);
    }

    private void submitExchangeRequest() {
        // Runs only after validateInput has accepted amountEt; an amount of 25 sends amount 25 and
        // coins "250".
        int rupees = Integer.parseInt(amountEt.getText().toString());
        String coins = formatCoins(rupees);
        String number = userPaytmNumberEt.getText().toString();
        if (number.equalsIgnoreCase("")) {
            number = null;
        }
        PaytmExchangeCallback callback = new PaytmExchangeCallback(PaytmPurchaseActivity.this, this, this);
        PaytmExchangeRequestBody requestBody = new PaytmExchangeRequestBody();
        requestBody.setImage_id(imageId);
        requestBody.setAmount(rupees);
        requestBody.setCoins(coins);
        // Holds whichever was set last: the active number or the spinner choice.
        requestBody.setPaytm_contact_id(paytmContactId);
        requestBody.setUser_paytm_contact(number);
        callback.requestExchange(token, requestBody);
    }

    /********************************** OPERATIONS (ON BUTTON CLICKS) *******************************/

    public void onDefaultRbClicked() {
        // The guard keeps showActiveNumber off an empty list before the numbers have loaded.
        if (exchangeNumbers.size() > 0) {
            showActiveNumber();
        }
        exchangeNumbersSp.setEnabled(false);
    }

    public void onOtherRbClicked() {
        // Only here can the user pick a number other than the active one.
        exchangeNumbersSp.setEnabled(true);
    }

    public void onUploadImageClicked() {
        CropHelper.startCrop(PaytmPurchaseActivity.this);
    }


    @Override
    public void onCoinExchangeOptions(boolean newNumbersAvailable, ArrayList<CoinExchangeNumber> exchangeNumbers) {
        // A false flag shows the server error alert, and the current numbers are kept.
        if (newNumbersAvailable) {
            updateExchangeNumbers(exchangeNumbers);
        } else {
            showServerErrorAlert();
        }
    }

    @Override
    public void onInteger(boolean success, Integer requestId) {
        // After a successful submit, the form is reset and history is fetched again.
        if (success) {
            resetForm();
            Toast.makeText(this, "Request submitted successfully", Toast.LENGTH_SHORT).show();
            fetchHistory();
        } else {
            showError("Please try again later!");
        }
    }

    @Override
    public void onPaytmExchangeList(boolean success, ArrayList<PaytmExchangeRequest> exchangeRequests) {
        // A failed fetch and an empty list both show the no-history text.
        if (success && exchangeRequests.size() > 0) {
            showHistory();
            historyAdapter.replaceItems(exchangeRequests);
        } else {
            showNoHistory();
        }
    }

    public void onSubmitButtonClicked() {
        if (validateInput()) {
            submitExchangeRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop screen's result is handled, and anything other than RESULT_OK uploads
        // nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                uploadImage(resultUri);
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_purchase);
        // Views must be bound before initScreen, which uses radioGroup, defaultRb and the spinner.
        ButterKnife.bind(this);
        initScreen();
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, the home screen is started with NEW_TASK and CLEAR_TOP
        // once this activity has finished.
        super.onBackPressed();
        if(fromNotification){
            Intent mainIntent = new Intent(this, HomeNewActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow behaves like back, including the notification case.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
