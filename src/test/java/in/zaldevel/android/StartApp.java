/*
 * Drives the app from its launcher entry the way a person starting it would see it. SplashActivity
 * is built from a MAIN/LAUNCHER intent, then each activity it starts, and each one those start, is
 * built in turn until none is pending, so the last one built is the screen left showing. After the
 * main looper is idled, the class name and visible texts of that screen are printed, and its decor
 * view is drawn into a bitmap saved as a PNG named after the activity under target/.
 */
package in.zaldevel.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import in.zaldevel.android.activities.SplashActivity;
import stubserver.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stub backend, launches SplashActivity as the
 * launcher would, follows the screens it opens, then prints the activity showing, its visible
 * texts, and saves a screenshot under target/. Not part of the test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Stub backend at " + StubBackend.start().url());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Each pass takes one queued start and builds it with setup(), which may queue another,
        // and the loop ends on the first empty poll. For a new user, as StartTest shows, Splash
        // queues StarterPage, so two activities are built and the starter page is what gets
        // printed.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        // Runs what the last setup() posted to the main looper, so the texts read and the pixels
        // drawn include that work.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = Ui.visibleTexts(root);
        System.out.println("Showing: " + activity.getClass().getName());
        System.out.println("Visible texts: " + texts);
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        // The bitmap takes the decor view's laid-out size, which setup() produced; an unlaid view
        // would report a width of 0, and createBitmap throws on a zero size. NATIVE graphics mode
        // on the class is what lets the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
