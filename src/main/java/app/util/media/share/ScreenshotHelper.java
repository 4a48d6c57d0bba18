package app.util.media.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Captures a view as a bitmap and stores it as a JPEG in the "Snapshots" folder, as
 * ViewCaptureActivity does for its own screen.
 */
public class ScreenshotHelper {

    /**
     * Draws the view at its laid-out size, so it must have been measured and laid out.
     */
    public static Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A millisecond timestamp in the name gives each capture its own file. On any exception the
     * trace is printed and the File is still returned.
     */
    public static File saveBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Snapshots");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File imageFile = new File(dir, "Snapshot_" + System.currentTimeMillis() + ".jpeg");
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }
}
