package app.util.media.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

/**
 * Sends a file to another app through the system chooser.
 */
public class ShareHelper {

    /**
     * The file goes as a file:// URI in EXTRA_STREAM; an empty VM policy lets such a URI be handed
     * to other apps.
     */
    public static void shareFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            context.startActivity(Intent.createChooser(intent, "Share via:"));
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }
}
