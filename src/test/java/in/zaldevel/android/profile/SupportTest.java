/*
 * Exercises the customer care chat reached from the More screen against the stub backend: a text
 * message, a picture message, a reply picked up by polling, and the WhatsApp row. openChat taps
 * More's row 2 and waits for the two messages the stub conversation starts with; each send is then
 * checked both by the list's adapter count and by the stored conversation "1". pickPicture drives
 * the cropper by answering its gallery request, then hands the cropper's result code and intent to
 * the chat as the result of the crop request the chat started.
 */
package in.zaldevel.android.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.ConversationActivity;
import stubserver.ImageHost;
import stubserver.ProfileData;
import stubserver.StubBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SupportTest {

    /**
     * As a field initializer this runs for each test instance, before the test body.
     */
    private final ProfileData data = StubBackend.start().store().part(ProfileData.class);

    private static ConversationActivity openChat() {
        Intent toChat = Steps.moreRow(2);
        assertEquals(ConversationActivity.class.getName(), toChat.getComponent().getClassName());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, toChat).setup().get();
        // The conversation loads asynchronously; the later waits count up from these two rows: 3
        // after the text, 4 after the picture, 5 after the reply.
        Ui.waitFor("the conversation", () -> rows(chat) == 2);
        return chat;
    }

    /**
     * Counts adapter items, not laid-out views, so rows off screen count too.
     */
    private static int rows(Activity chat) {
        return ((RecyclerView) chat.findViewById(R.id.conversation_rv)).getAdapter().getItemCount();
    }

    private static String row(Activity chat, int position) {
        // Steps.list lays the list out at a fixed size first, so a view holder exists for the
        // position being read.
        View item = Steps.list(chat, R.id.conversation_rv).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.message_tv)).getText().toString();
    }

    /** The crop screen asks the gallery for a picture, which the user picks. */
    private static void pickPicture(Activity chat, Intent toCrop, File picture) {
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // The cropper's first started-for-result activity is its gallery request; the result below
        // must answer that intent.
        Intent gallery = shadowOf(cropper).getNextStartedActivityForResult().intent;
        // A null picture gives RESULT_CANCELED with no data, as when the user backs out; otherwise
        // RESULT_OK with the file's Uri.
        shadowOf(cropper).receiveResult(gallery, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picture == null ? null : new Intent().setData(Uri.fromFile(picture)));
        // toCrop is the intent the chat started, so the chat receives the result under the request
        // it made.
        shadowOf(chat).receiveResult(toCrop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void customerCareTakesATextAndAnImageAndItsReplyShowsMarkedRead() throws Exception {
        Session.signIn("rahul01");
        ConversationActivity chat = openChat();
        Ui.type(chat, R.id.message_et, "Where is my order?");
        Ui.click(chat, R.id.send_btn);
        Ui.waitFor("the message shown", () -> rows(chat) == 3);
        assertEquals("Where is my order?", data.conversation("1").messages.get(2).message);
        // The field is emptied after a successful send.
        assertEquals("", Ui.text(chat, R.id.message_et));

        // an empty field: the button opens the cropper, the picture goes to the image host, then the message
        Ui.click(chat, R.id.send_btn);
        // A real 30x30 PNG in the app's files directory, so the bytes the image host receives can
        // be compared with the file.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPicture(chat, Ui.nextStarted(), picture);
        Ui.waitFor("the picture shown", () -> rows(chat) == 4);
        String imageId = data.conversation("1").messages.get(3).image_id;
        // The message stores only an image_id; the image host returns the stored bytes for that
        // id, and they must equal the file byte for byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), StubBackend.start().store().part(ImageHost.class).image(Integer.parseInt(imageId)));
        ImageView shown = Steps.list(chat, R.id.conversation_rv).findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.chat_image_iv);
        // Picasso delivers on its own thread after a delay, so this wait also advances the main
        // looper's clock.
        Steps.waitWithClock("the picture from the image host", () -> shown.getDrawable() instanceof BitmapDrawable);

        data.reply("1", "We have shipped it");
        // Advancing ten seconds lets the chat's next poll fire; the reply then shows as the fifth
        // row, and the stub's unread count drops to "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Ui.waitFor("the reply on the next poll", () -> rows(chat) == 5);
        assertEquals("We have shipped it", row(chat, 4));
        Ui.waitFor("the reply marked read", () -> "0".equals(data.conversation("1").unread));
    }

    @Test
    public void blankTextOrACancelledPictureSendsNothing() {
        Session.signIn("rahul01");
        ConversationActivity chat = openChat();
        // Whitespace alone is not sent; the stored conversation keeps its 2 messages.
        Ui.type(chat, R.id.message_et, "   ");
        Ui.click(chat, R.id.send_btn);
        Ui.type(chat, R.id.message_et, "");
        Ui.click(chat, R.id.send_btn);
        // A cancelled pick sends nothing: no upload and no message.
        pickPicture(chat, Ui.nextStarted(), null);
        assertEquals(2, data.conversation("1").messages.size());
        assertNull(StubBackend.start().store().part(ImageHost.class).image(1000));
    }

    @Test
    public void whatsAppRowOpensAChatWithTheActiveNumberAndTheUsersDetails() {
        Session.signIn("rahul01");
        Steps.installWhatsApp();
        Intent chat = Steps.moreRow(3);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The number and the user's details are URL-encoded into phone and text, with %0A
        // separating the lines.
        assertEquals("https://api.whatsapp.com/send?phone=%2B91%209000000003&text=Hello%2C%20I%20am%0AUser%20Id%20-%201%0A"
                + "Name%20-%20Rahul%20Sharma%0AUsername%20-%20rahul01%0AContact%20-%209876543210%0A", chat.getDataString());
    }

    @Test
    public void whatsAppRowWithoutWhatsAppInstalledSaysSo() {
        Session.signIn("rahul01");
        // Without the package, no activity is started, so moreRow returns null, and a toast says
        // why.
        assertNull(Steps.moreRow(3));
        assertEquals("Whatsapp is not installed in your phone", ShadowToast.getTextOfLatestToast());
    }
}
