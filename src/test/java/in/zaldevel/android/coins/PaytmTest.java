/*
 * Drives the coin purchase screen under Robolectric against the stub backend. Each test signs a
 * user in and opens the screen through openPaytm, which waits until the stub's contact number is
 * shown. The main test first checks the amount field's errors. It then attaches a receipt by
 * passing a generated PNG through the cropper activity and its content picker, and submits.
 * Afterwards it compares the request stored in the stub, the image bytes the stub received, the
 * balance, the history row and the summary screen reached from the coins history. The other tests
 * cover falling back to the first exchange number and the checks that stop a request before it is
 * sent.
 */
package in.zaldevel.android.coins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.activities.PaytmPurchaseActivity;
import in.zaldevel.android.activities.PaytmPurchaseSummaryActivity;
import stubserver.ImageHost;
import stubserver.StubBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PaytmTest {

    /** The Paytm screen as the earn-coins "Via Paytm" row opens it, once its numbers arrived. */
    private static PaytmPurchaseActivity openPaytm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaytmPurchaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PaytmPurchaseActivity paytm = Screens.open(PaytmPurchaseActivity.class, intent);
        // Waiting on the shown number makes sure the stub's number list has loaded before any test
        // taps. withNoNumberMarkedActiveTheFirstIsShown relies on this wait alone as its
        // assertion.
        Ui.waitFor("the Paytm numbers", () -> "9000000001".equals(Ui.text(paytm, R.id.paytm_contact_tv)));
        return paytm;
    }

    /** Upload: the cropper asks the system for an image, the user picks the file, the cropper hands it back. */
    private static byte[] attachReceipt(PaytmPurchaseActivity paytm) throws IOException {
        // A real file is written so the bytes returned at the end can be compared with what the
        // stub stored. The PNG quality argument of 100 is ignored, because PNG is lossless.
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.click(paytm.findViewById(R.id.upload_image_btn));
        // The upload button starts the cropper. Its intent is kept because it is also the request
        // intent used when the result is handed back.
        Intent toCropper = Ui.nextStarted();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCropper).setup().get();
        // The cropper asks the system for content. The test answers that request with a file Uri
        // pointing at the receipt, as a picker would.
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        ShadowActivity cropped = shadowOf(cropper);
        // The cropper's result code and intent are relayed to the purchase screen as if the
        // cropper had finished. Keying the result by the cropper's intent lets the screen's result
        // handler match its own request.
        shadowOf(paytm).receiveResult(toCropper, cropped.getResultCode(), cropped.getResultIntent());
        // The image view becomes visible only once the upload is done, so the bytes are read after
        // the screen has used them.
        Ui.waitFor("the upload", () -> paytm.findViewById(R.id.image_iv).getVisibility() == View.VISIBLE);
        return Files.readAllBytes(receipt.toPath());
    }

    @Test
    public void aPaytmPaymentWithItsReceiptWaitsAsPendingAndShowsItsSummary() throws IOException {
        Session.signIn("rahul01");
        PaytmPurchaseActivity paytm = openPaytm();

        // pay to the other number
        Screens.click(paytm.findViewById(R.id.other_rb));
        ((Spinner) paytm.findViewById(R.id.paytm_exchange_sp)).setSelection(1);
        // The receipt is attached before any submit, so the later checks reach the amount
        // validation rather than the missing-image toast.
        byte[] receipt = attachReceipt(paytm);
        EditText amount = paytm.findViewById(R.id.amount_et);
        // An empty amount and then a zero amount each set an error on the field. Neither one
        // stores a request.
        Screens.click(paytm.findViewById(R.id.submit_btn));
        assertEquals("Please enter amount", String.valueOf(amount.getError()));
        amount.setText("0");
        Screens.click(paytm.findViewById(R.id.submit_btn));
        assertEquals("Amount can not be 0", String.valueOf(amount.getError()));
        amount.setText("50");
        // The test expects an amount of 50 to become a request for 500 coins.
        Screens.click(paytm.findViewById(R.id.submit_btn));

        Ui.waitFor("the request", () -> "Request submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> requests = Screens.coins().paytmRequests;
        // The newest request is the last one in the stub's list.
        JsonObject request = requests.get(requests.size() - 1);
        // Status "0" is the value the history row shows as PENDING below. The paytm_contact_id of
        // "2" follows from choosing spinner position 1.
        assertEquals("0", request.get("status").getAsString());
        assertEquals("500", request.get("coins").getAsString());
        assertEquals("2", request.get("paytm_contact_id").getAsString());
        assertArrayEquals(receipt, StubBackend.start().store().part(ImageHost.class).image(request.get("image_id").getAsInt()));
        // The balance is asserted unchanged at 5000 while the request is still pending.
        assertEquals(5000, Screens.user("rahul01").coins);
        // The history list stays hidden until it has a request to show, so its visibility marks
        // the reload.
        Ui.waitFor("the request in the history", () -> paytm.findViewById(R.id.user_requests_history_rv).getVisibility() == View.VISIBLE);
        View row = Screens.row(paytm.findViewById(R.id.user_requests_history_rv), 0);
        assertEquals("PENDING", Screens.text(row, R.id.status_tv));
        assertEquals("500", Screens.text(row, R.id.coins_tv));

        // its summary, from the coins history
        CoinsHistoryActivity history = Screens.open(CoinsHistoryActivity.class, new Intent(paytm, CoinsHistoryActivity.class));
        // Each row of the coins history is a day group, and its inner list holds that day's
        // entries.
        View today = Screens.row(history.findViewById(R.id.coins_history_rv), 0);
        View entry = Screens.row(today.findViewById(R.id.coins_history_item_detail_rv), 0);
        assertEquals("Coins Purchased", Screens.text(entry, R.id.coins_history_detail_item_coins_from_to_name_tv));
        Screens.click(entry.findViewById(R.id.coin_history_detail_item_layout));
        // Tapping the entry starts the summary screen. Screens.next checks that the started class
        // is the summary screen.
        PaytmPurchaseSummaryActivity summary = Screens.next(PaytmPurchaseSummaryActivity.class);
        assertEquals("500 coins", Ui.text(summary, R.id.coins_tv));
        // The coin count is shown at once, but the amount arrives later, so only the amount is
        // waited for.
        Ui.waitFor("the amount", () -> "50".equals(Ui.text(summary, R.id.amount_tv)));
    }

    @Test
    public void withNoNumberMarkedActiveTheFirstIsShown() {
        // Marks the stub's first exchange number inactive before the screen loads. openPaytm's
        // wait then checks that this first number is still the one shown.
        Screens.coins().exchangeNumbers.get(0).getAsJsonObject().addProperty("active", "0");
        Session.signIn("rahul01");
        // waits for the first number, 9000000001
        openPaytm();
    }

    @Test
    public void aWrongOwnNumberOrAMissingReceiptStopsTheRequest() {
        Session.signIn("rahul01");
        PaytmPurchaseActivity paytm = openPaytm();
        // A valid amount is filled first, so the submit reaches the number and image checks.
        Ui.type(paytm, R.id.amount_et, "50");

        // A five-digit number fails the contact check and sets an error on the number field.
        Ui.type(paytm, R.id.number_et, "12345");
        Screens.click(paytm.findViewById(R.id.submit_btn));
        assertEquals("Please enter valid contact number", String.valueOf(((EditText) paytm.findViewById(R.id.number_et)).getError()));

        // A ten-digit number passes the contact check, so the next stop is the missing image,
        // reported by toast.
        Ui.type(paytm, R.id.number_et, "9876543210");
        Screens.click(paytm.findViewById(R.id.submit_btn));
        assertEquals("Image not uploaded! Please upload Image", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the stub, so no request was stored.
        assertTrue(Screens.coins().paytmRequests.isEmpty());
    }
}
