/*
 * Opens a WhatsApp chat for mobileNumber with message prefilled via a send link, or shows a toast
 * if the com.whatsapp package is missing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.thefinestartist.utils.content.ContextUtil;

public class WhatsAppHelper {

    public static void shareToWhatsApp(Context context, String mobileNumber, String message) {
        ContextUtil.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));// to collapse statusbar
        // Both parts are URI-encoded, so the space after the fixed prefix survives in the query.
        String url = "https://api.whatsapp.com/send?phone=" + Uri.encode("+91 " + mobileNumber) + "&text=" + Uri.encode(message);
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            // The result is discarded; this call only serves to throw NameNotFoundException when
            // the package is absent.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent waIntent = new Intent(Intent.ACTION_VIEW);
            waIntent.setData(Uri.parse(url));
            waIntent.putExtra(Intent.EXTRA_TEXT, "Congratulations");
            ContextUtil.startActivity(waIntent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "Whatsapp is not installed in your phone", Toast.LENGTH_SHORT).show();
        }
    }

}
