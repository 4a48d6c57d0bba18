/*
 * Walks the coin history screen in one sequence on a single screen instance. Movements are grouped
 * by date, with a nested list per day. The filter dialog narrows them, a sent movement opens its
 * detail, and that detail is shared as an image. Finally, a second filter matching nothing
 * replaces the list with an empty text. entry reads one text from a movement by scrolling the
 * outer list to the day row and then that day's nested list to the position.
 */
package in.zaldevel.android.coins;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.CoinHistoryDetailActivity;
import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.dialogs.CoinsHistoryDiaog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class HistoryTest {

    private static String entry(RecyclerView days, int day, int position, int id) {
        View group = Screens.row(days, day);
        return Screens.text(Screens.row(group.findViewById(R.id.coins_history_item_detail_rv), position), id);
    }

    @Test
    public void historyListsMovementsByDateAFilterNarrowsItAndARowOpensItsSharableDetail() {
        Session.signIn("rahul01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinsHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CoinsHistoryActivity history = Screens.open(CoinsHistoryActivity.class, intent);
        RecyclerView days = history.findViewById(R.id.coins_history_rv);
        // The seeded movements fall on two dates, hence two day rows.
        Ui.waitFor("the history", () -> days.getAdapter().getItemCount() == 2);

        int name = R.id.coins_history_detail_item_coins_from_to_name_tv, coins = R.id.coins_history_detail_item_coins_val_tv;
        // Dates run newest first, so 15 Dec sits above 14 Dec.
        assertEquals("15 Dec, 2019", Screens.text(Screens.row(days, 0), R.id.coins_history_item_date_tv));
        assertEquals("+300", entry(days, 0, 0, coins));
        assertEquals("Daily App Open", entry(days, 0, 1, name));
        assertEquals("14 Dec, 2019", Screens.text(Screens.row(days, 1), R.id.coins_history_item_date_tv));
        assertEquals("-200", entry(days, 1, 0, coins));

        // only what was sent
        shadowOf(history).clickMenuItem(R.id.filters);
        Ui.waitFor("the filters", () -> ShadowDialog.getLatestDialog() instanceof CoinsHistoryDiaog
                && ShadowDialog.getLatestDialog().findViewById(R.id.filter_all_cv).isAttachedToWindow());
        CoinsHistoryDiaog filters = (CoinsHistoryDiaog) ShadowDialog.getLatestDialog();
        // The taps go All, then Sent, then Save. After them, one day remains, 14 Dec, and its
        // first movement is the 200 sent to the named person.
        Screens.click(filters.findViewById(R.id.filter_all_cv));
        Screens.click(filters.findViewById(R.id.filter_sent_cv));
        Screens.click(filters.findViewById(R.id.filter_save_tv));
        Ui.waitFor("the filtered history", () -> days.getAdapter().getItemCount() == 1);
        assertEquals("14 Dec, 2019", Screens.text(Screens.row(days, 0), R.id.coins_history_item_date_tv));
        assertEquals("Priya Kapoor", entry(days, 0, 0, name));

        View sent = Screens.row(Screens.row(days, 0).findViewById(R.id.coins_history_item_detail_rv), 0);
        Screens.click(sent.findViewById(R.id.coin_history_detail_item_layout));
        CoinHistoryDetailActivity detail = Screens.next(CoinHistoryDetailActivity.class);
        assertEquals("Sent Successfully", Ui.text(detail, R.id.history_detail_title_tv));
        assertEquals("Priya Kapoor", Ui.text(detail, R.id.history_other_person_tv));
        assertEquals("200", Ui.text(detail, R.id.history_detail_coins_amount_tv));
        assertEquals("TXN1000", Ui.text(detail, R.id.history_detail_transaction_id_tv));

        // Sharing writes the detail as a JPEG file, so the storage write permission is granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(detail).clickMenuItem(R.id.share);
        // The started intent is a chooser wrapping the send intent. The stream in the send intent
        // points to the written file, which must be a non-empty .jpeg.
        Intent share = Ui.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        File image = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(image.getName().endsWith(".jpeg") && image.length() > 0);

        // a filter nothing matches shows the empty text in place of the list
        shadowOf(history).clickMenuItem(R.id.filters);
        // Waiting for a dialog other than the first one ensures the new dialog is read, not the
        // old reference.
        Ui.waitFor("the filters again", () -> ShadowDialog.getLatestDialog() != filters);
        CoinsHistoryDiaog again = (CoinsHistoryDiaog) ShadowDialog.getLatestDialog();
        Screens.click(again.findViewById(R.id.filter_sent_cv));
        Screens.click(again.findViewById(R.id.filter_multibet_cv));
        Screens.click(again.findViewById(R.id.filter_save_tv));
        // With nothing matched, the list is hidden as GONE, not merely left empty.
        assertEquals(View.VISIBLE, history.findViewById(R.id.coins_history_no_data_tv).getVisibility());
        assertEquals(View.GONE, days.getVisibility());
    }
}
