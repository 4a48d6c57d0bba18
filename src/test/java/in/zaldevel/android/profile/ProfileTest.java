/*
 * Tests viewing and editing the signed-in user's profile, and sending the referral code the
 * install came with, checking each save in the stub backend's store. Screens are reached from
 * started intents and built with Robolectric. The first test pauses the profile view while the
 * editor runs and resumes it afterwards, then waits for the new name and photo. The photo goes
 * from the gallery's result to the crop screen and back to the editor, and each step passes its
 * intent on through receiveResult.
 */
package in.zaldevel.android.profile;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.ProfileActivity;
import in.zaldevel.android.activities.ProfileViewActivity;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.ImageHost;
import stubserver.Store;
import stubserver.StubBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ProfileTest {

    /**
     * The backend store that every test reads the saved user fields from.
     */
    private final Store store = StubBackend.start().store();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myProfileShowsTheUserAndSavesANewNameAndPhoto() throws Exception {
        Session.signIn("rahul01");
        // Row 0 of the More list opens the profile view.
        Intent toProfile = Steps.moreRow(0);
        assertEquals(ProfileViewActivity.class.getName(), toProfile.getComponent().getClassName());
        ActivityController<ProfileViewActivity> profile = Robolectric.buildActivity(ProfileViewActivity.class, toProfile).setup();
        ProfileViewActivity view = profile.get();
        Ui.waitFor("the user", () -> Ui.text(view, R.id.profile_name).equals("Rahul Sharma"));
        assertEquals("9876543210", Ui.text(view, R.id.profile_number));
        assertEquals("RAHUL01", Ui.text(view, R.id.profile_user_refer_code_val_tv));
        assertEquals("rahul@example.com", Ui.text(view, R.id.txtEmail));
        assertEquals("May 14, 1992", Ui.text(view, R.id.datePickerDob));
        // Copying the refer code puts it on the clipboard and shows a toast.
        Ui.click(view, R.id.profile_user_refer_code_copy_iv);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("RAHUL01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Refer Code Copied", ShadowToast.getTextOfLatestToast());

        Ui.click(view, R.id.btnEdit);
        Intent toEdit = Ui.nextStarted();
        // Editing an existing user, so isNewuser is false; the default of true makes a missing
        // extra fail the check.
        assertFalse(toEdit.getBooleanExtra("isNewuser", true));
        // Paused while the editor runs and resumed after it closes, when the view is expected to
        // show the new name.
        profile.pause();
        ProfileActivity edit = Robolectric.buildActivity(ProfileActivity.class, toEdit).setup().get();
        Ui.waitFor("the user's fields", () -> Ui.text(edit, R.id.txtFirstName).equals("Rahul"));

        // the photo: the gallery gives a picture, the cropper crops it square, the app uploads it
        Ui.click(edit, R.id.image_profile);
        Intent pick = Ui.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The gallery's answer is a 60 by 40 PNG written to the app's files.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "holiday.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeding the pick result to the editor makes it start the cropper.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent toCrop = Ui.nextStarted();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // Done is clicked again on each poll until the cropper finishes.
        Ui.waitFor("the crop", () -> {
            cropper.findViewById(R.id.btn_done).performClick();
            return cropper.isFinishing();
        });
        // The cropper's own result code and intent go back to the editor, which uploads the
        // cropped file.
        shadowOf(edit).receiveResult(toCrop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Ui.waitFor("the photo saved", () -> store.userByUsername("rahul01").image_id != null);
        Ui.waitFor("the upload's answer", () -> "Profile image update successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The bytes the image host saved under the user's new image id must equal the cropper's
        // output file, byte for byte.
        byte[] saved = store.part(ImageHost.class).image(Integer.parseInt(store.userByUsername("rahul01").image_id));
        Uri cropped = toCrop.getParcelableExtra("output");
        assertArrayEquals(Files.readAllBytes(new File(cropped.getPath()).toPath()), saved);

        Ui.type(edit, R.id.txtFirstName, "Rohit");
        // Saving the name shows a success alert; confirming it finishes the editor.
        Ui.click(edit, R.id.btnUpdate);
        Ui.waitFor("the name saved", () -> "Rohit".equals(store.userByUsername("rahul01").firstname));
        Ui.waitFor("the success alert", () -> "Done!".equals(Steps.alert()));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.waitFor("the editor closed", edit::isFinishing);

        profile.resume();
        Ui.waitFor("the new name", () -> Ui.text(view, R.id.profile_name).equals("Rohit Sharma"));
        ImageView picture = view.findViewById(R.id.image_profile);
        // The picture comes from the image host, so the clock must move before its bitmap arrives;
        // the check expects a width of 96.
        Steps.waitWithClock("the photo from the image host", () -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 96);
    }

    @Test
    public void profileFormRejectsEmptyAndMalformedFieldsAndATakenUsername() {
        Session.signIn("rahul01");
        // Opened directly with isNewuser false, as the profile view opens it.
        ProfileActivity edit = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("isNewuser", false)).setup().get();
        Ui.waitFor("the user's fields", () -> Ui.text(edit, R.id.txtFirstName).equals("Rahul"));
        // Each field is checked in turn; an invalid one gets an error and nothing is saved, as the
        // unchanged first name in the store shows.
        Ui.type(edit, R.id.txtFirstName, "");
        Ui.click(edit, R.id.btnUpdate);
        assertEquals("This field is required", ((TextView) edit.findViewById(R.id.txtFirstName)).getError().toString());
        Ui.type(edit, R.id.txtFirstName, "Rahul2");
        Ui.click(edit, R.id.btnUpdate);
        assertEquals("Name can contain only alphabets!", ((TextView) edit.findViewById(R.id.txtFirstName)).getError().toString());
        Ui.type(edit, R.id.txtFirstName, "Rahul");
        Ui.type(edit, R.id.txtEmail, "rahul@");
        Ui.click(edit, R.id.btnUpdate);
        assertEquals(edit.getString(R.string.error_invalid_email), ((TextView) edit.findViewById(R.id.txtEmail)).getError().toString());
        Ui.type(edit, R.id.txtEmail, "rahul@example.com");
        Ui.type(edit, R.id.txtMobileNumber, "98765");
        Ui.click(edit, R.id.btnUpdate);
        assertEquals("Invalid length", ((TextView) edit.findViewById(R.id.txtMobileNumber)).getError().toString());
        assertEquals("Rahul", store.userByUsername("rahul01").firstname);

        Ui.type(edit, R.id.txtMobileNumber, "9876543210");
        // A username another user already has is refused with a Failed alert, and user 1 keeps its
        // username.
        Ui.type(edit, R.id.txtUsername, "priya_k");
        Ui.click(edit, R.id.btnUpdate);
        Ui.waitFor("the refusal", () -> "Failed!".equals(Steps.alert()));
        assertEquals("rahul01", store.user("1").username);
    }

    @Test
    public void theReferralCodeTheInstallCameWithIsSentOnce() {
        Session.signIn("priya_k");
        // The pending referral code is set before the profile view opens.
        AppPreferences.setReferralCode("RAHUL01");
        Robolectric.buildActivity(ProfileViewActivity.class, Steps.moreRow(0)).setup();
        // Sending clears the stored code, so null marks it done; the backend records it as the
        // user's referrer.
        Ui.waitFor("the code sent", () -> AppPreferences.getReferralCode() == null);
        assertEquals("RAHUL01", store.userByUsername("priya_k").referred_by);
        // sent: home stops reading the install's link for a code
        assertTrue(AppPreferences.isReferralSent());
    }
}
