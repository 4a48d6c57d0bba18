/*
 * Checks the about screen opened from the More list, and the two update prompts home raises when
 * both the backend and the store checker report a newer version. Opened screens are taken from
 * started intents with Ui.nextStarted and built with Robolectric to check what they load. The
 * second test sets a JVM-wide system property and clears it in a finally block, so later tests run
 * without the newer version.
 */
package in.zaldevel.android.profile;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.robohorse.gpversionchecker.GPVersionChecker;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AboutActivity;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.WebActivity;
import in.zaldevel.android.dialogs.VersionUpdateDialog;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AboutTest {

    /**
     * The store listing that the rating row and both update prompts open.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=in.zaldevel.android";

    @Test
    public void aboutShowsTheVersionAndOpensTheStorePageAndThePrivacyPage() {
        Session.signIn("rahul01");
        // Row 5 of the More list opens About.
        Intent toAbout = Steps.moreRow(5);
        assertEquals(AboutActivity.class.getName(), toAbout.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, toAbout).setup().get();
        // 72 is the installed version; the next test raises the reported one to 73.
        assertEquals("Version 72", Ui.text(about, R.id.about_version_tv));

        Ui.click(about, R.id.about_rating_layout);
        Intent store = Ui.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());

        Ui.click(about, R.id.about_privacy_layout);
        Intent toPrivacy = Ui.nextStarted();
        assertEquals(WebActivity.class.getName(), toPrivacy.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(WebActivity.class, toPrivacy).setup().get().findViewById(R.id.webview);
        assertEquals("https://app-host.example/static/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Returns the first shown dialog of the type that is still showing, or null; a non-null title
     * narrows the match by SweetAlertDialog title, so a title is passed only with that type, or
     * the cast fails.
     */
    private static Dialog showing(Class<?> type, String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()
                    && (title == null || title.equals(((SweetAlertDialog) dialog).getTitleText())))
                return dialog;
        }
        return null;
    }

    @Test
    public void aNewerVersionShowsBothUpdatePromptsOnHomeAndTheyOpenTheStorePage() {
        Session.signIn("rahul01");
        // Two separate checks need the newer version: the backend's version record and the store
        // checker's property.
        StubBackend.start().store().version().addProperty("version", "73");
        System.setProperty(GPVersionChecker.LATEST_VERSION_PROPERTY, "73");
        try {
            Robolectric.buildActivity(HomeNewActivity.class).setup();
            // Waits on the backend's dialog; the store check's alert is then expected to be
            // showing as well.
            Ui.waitFor("the server's newer version", () -> showing(VersionUpdateDialog.class, null) != null);
            SweetAlertDialog storeCheck = (SweetAlertDialog) showing(SweetAlertDialog.class, "Update available!");
            assertEquals("New version 73 is available", storeCheck.getContentText());
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

            // Activities started while home opened were drained above, so the next started intent
            // is the one this tap launches.
            Dialog update = showing(VersionUpdateDialog.class, null);
            update.findViewById(R.id.version_update_update_btn).performClick();
            assertEquals(STORE_PAGE, Ui.nextStarted().getDataString());
            // Tapping update also closes the dialog.
            assertFalse(update.isShowing());
            storeCheck.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            assertEquals(STORE_PAGE, Ui.nextStarted().getDataString());
        } finally {
            System.clearProperty(GPVersionChecker.LATEST_VERSION_PROPERTY);
        }
    }
}
