/*
 * Drives the send-coins screen against the stub backend. openSendCoins waits for the recents
 * panel. Tests then pick a receiver by typing a number, tapping a recent contact or choosing from
 * the phone's contact book, which the ContactBook provider serves. They type an amount and send
 * through proceed. Successful sends are checked by assertSummaryOf500ToPriya against the summary
 * screen the app starts, both users' balances in the stub and the balance cached in app
 * preferences. The refusal test works through each rejection in turn on one screen, reading each
 * as a Snackbar message, and ends by asserting that neither balance changed.
 */
package in.zaldevel.android.coins;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.CoinsTransferSummary;
import in.zaldevel.android.activities.SendCoinsActivity;
import in.zaldevel.android.dialogs.ContactBookDialog;
import in.zaldevel.android.utils.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SendCoinsTest {

    /** Send coins as the hub's "Send Coins" tile opens it, with its recents loaded. */
    private static SendCoinsActivity openSendCoins() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendCoinsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SendCoinsActivity send = Screens.open(SendCoinsActivity.class, intent);
        // The recents layout becomes visible once the recents have loaded, and pickRecent depends
        // on those rows.
        Ui.waitFor("the recents", () -> send.findViewById(R.id.send_coins_recents_layout).getVisibility() == View.VISIBLE);
        return send;
    }

    private static void pickRecent(SendCoinsActivity send) {
        // The first recent contact is expected to be the receiver. Tapping its image layout fills
        // in the selected number.
        View priya = Screens.row(send.findViewById(R.id.send_coins_recents_rv), 0);
        assertEquals("Priya Kapoor", Screens.text(priya, R.id.recents_item_name_tv));
        Screens.click(priya.findViewById(R.id.recents_item_iv_layout));
        assertEquals("9123456780", Ui.text(send, R.id.send_coins_selected_contact_number_tv));
    }

    /** "Proceed" opens the message field, then "Send Coins" sends. */
    private static void proceed(SendCoinsActivity send) {
        // The first tap on the button reveals the message field and changes its label, and the
        // second tap sends. When the label is no longer "Proceed", because the field was already
        // opened (as in the typed-number test), only the sending tap is made.
        if (Ui.text(send, R.id.send_coins_proceed_btn).equals("Proceed"))
            Screens.click(send.findViewById(R.id.send_coins_proceed_btn));
        Screens.click(send.findViewById(R.id.send_coins_proceed_btn));
    }

    /** The transfer summary the app opened: it names the receiver and the coins. */
    private static void assertSummaryOf500ToPriya(String message) {
        // The send finishes asynchronously. The peek waits for any started activity without
        // consuming it, so Screens.next can still take it.
        Ui.waitFor("the transfer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CoinsTransferSummary summary = Screens.next(CoinsTransferSummary.class);
        // The receiver's name fills in after the summary loads, so the wait is for non-empty text.
        Ui.waitFor("the summary", () -> !Ui.text(summary, R.id.receiver_name).isEmpty());
        assertEquals("Priya Kapoor", Ui.text(summary, R.id.receiver_name));
        assertEquals("9123456780", Ui.text(summary, R.id.receiver_mobile_number));
        assertEquals("500", Ui.text(summary, R.id.coins_sent_amount));
        assertEquals(message, Ui.text(summary, R.id.receiver_message));
        // The sender's balance goes from 5000 to 4500 and the receiver's from 800 to 1300. Both
        // starting values are the ones the refusal test asserts are left untouched.
        assertEquals(4500, Screens.user("rahul01").coins);
        assertEquals(1300, Screens.user("priya_k").coins);
        // The app's cached login data must also show the new balance, not only the stub.
        assertEquals(4500, AppPreferences.getLoginData().getUser().getCoins());
    }

    @Test
    public void sending500CoinsToATypedNumberMovesThemAndShowsTheReceiver() {
        Session.signIn("rahul01");
        SendCoinsActivity send = openSendCoins();
        Ui.type(send, R.id.send_coins_enter_mobile_et, "9123456780");
        Ui.type(send, R.id.send_coins_enter_amount_et, "500");
        // This first tap only reveals the message field, so proceed later makes a single sending
        // tap.
        Screens.click(send.findViewById(R.id.send_coins_proceed_btn));
        Ui.type(send, R.id.send_coins_enter_message_et, "Good luck");
        proceed(send);
        assertSummaryOf500ToPriya("Good luck");
    }

    @Test
    public void sending500CoinsToARecentContactMovesThemAndShowsTheReceiver() {
        Session.signIn("rahul01");
        SendCoinsActivity send = openSendCoins();
        pickRecent(send);
        Ui.type(send, R.id.send_coins_enter_amount_et, "500");
        proceed(send);
        // Without a typed message, the summary shows empty message text.
        assertSummaryOf500ToPriya("");
    }

    @Test
    public void sendingToOneselfAnUnknownNumberBelow100OrBelowTheBonusIsRefused() {
        Session.signIn("rahul01");
        SendCoinsActivity send = openSendCoins();
        // The amount of 500 stays in place while the first two receivers are refused.
        Ui.type(send, R.id.send_coins_enter_amount_et, "500");

        // The test expects this number to be the signed-in sender's own.
        Ui.type(send, R.id.send_coins_enter_mobile_et, "9876543210");
        proceed(send);
        Screens.waitForMessage(send, "You can not send money to yourself");

        // No stub user has this number.
        Ui.type(send, R.id.send_coins_enter_mobile_et, "9000000099");
        proceed(send);
        Screens.waitForMessage(send, "No user found with this number");

        // a contact from the phone's book, once reading contacts is allowed
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContactBook());
        // Without READ_CONTACTS granted, the tap shows a message instead of the contact book.
        Screens.click(send.findViewById(R.id.send_coins_contact_book_iv));
        Screens.waitForMessage(send, "Please allow permission to select from contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Screens.click(send.findViewById(R.id.send_coins_contact_book_iv));
        // The list must be attached to the window before Screens.row can scroll it and find a
        // bound row.
        Ui.waitFor("the contact book", () -> ShadowDialog.getLatestDialog() instanceof ContactBookDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.contact_book_rv).isAttachedToWindow());
        View priya = Screens.row(ShadowDialog.getLatestDialog().findViewById(R.id.contact_book_rv), 0);
        // The book stores "+91 91234-56780", and the row shows it as "9123456780", without the
        // prefix, spaces or dash.
        assertEquals("9123456780", Screens.text(priya, R.id.contact_book_item_number_tv));
        Screens.click(priya.findViewById(R.id.contact_book_item_layout));
        // The name comes from the contact book entry, not from the stub user's full name.
        assertEquals("Priya", Ui.text(send, R.id.send_coins_selected_contact_name_tv));

        // 99 is one below the minimum named in the message.
        Ui.type(send, R.id.send_coins_enter_amount_et, "99");
        proceed(send);
        Screens.waitForMessage(send, "Minimum 100 coins send at a time.");
        // An eleven-digit amount is far above the maximum named in the message.
        Ui.type(send, R.id.send_coins_enter_amount_et, "12345678901");
        proceed(send);
        Screens.waitForMessage(send, "Maximum 10 Lac coins send at a time.");

        // 5000 - 4600 would leave less than the 500 sign-up bonus
        Ui.type(send, R.id.send_coins_enter_amount_et, "4600");
        proceed(send);
        Screens.waitForMessage(send, "Low balance instaed of signup bonus coins!");

        // None of the refused attempts moved coins on either side.
        assertEquals(5000, Screens.user("rahul01").coins);
        assertEquals(800, Screens.user("priya_k").coins);
    }

    /** The phone's contact book, holding Priya's number as people save it. */
    private static final class ContactBook extends ContentProvider {
        /**
         * Returning true marks the provider as loaded so that queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri, projection, selection and sort order are ignored. Every query returns the
            // same single row, with a display name and a phone number column.
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            contacts.addRow(new Object[]{"Priya", "+91 91234-56780"});
            return contacts;
        }

        @Override
        public String getType(Uri uri) {
            // Only reads are served. Type lookups and writes return null or 0 and store nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
