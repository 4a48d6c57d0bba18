/*
 * Detects and opens a device maker's own screen for allowing the app to start automatically, only
 * on Android versions below 9 (API 28). Both methods check the same five exact Build.MANUFACTURER
 * values, so hasAutoStartSettings can decide whether to offer openAutoStartSettings. Opening
 * resolves the intent through ContextUtil's package manager and starts it only when an activity
 * matches.
 */
package in.zaldevel.android.services;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

public class AutoStartHelper {

    /**
     * Returns false on API 28 and above without looking at the manufacturer; the switch compares
     * with String.equals, so a value that differs only in letter case does not match.
     */
    public static boolean hasAutoStartSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return false;
        String manufacturer = Build.MANUFACTURER;
        switch (manufacturer) {
            case "Xiaomi":
            case "oppo":
            case "vivo":
            case "Letv":
            case "Honor":
                return true;
        }
        return false;
    }

    /**
     * Returns silently on API 28 and above, mirroring the check in hasAutoStartSettings.
     */
    public static void openAutoStartSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return;
        // Each matching case sets an explicit component, a package name plus an activity class,
        // for the maker's settings screen.
        Intent intent = new Intent();
        String manufacturer = Build.MANUFACTURER;
        // Vendor-specific auto-start settings screens
        switch (manufacturer) {
            case "Xiaomi":
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            case "oppo":
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                break;
            case "vivo":
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                break;
            case "Letv":
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                break;
            case "Honor":
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                break;
        }

        // Starting only after queryIntentActivities finds a match means a device lacking that
        // settings screen is skipped instead of raising ActivityNotFoundException.
        if (com.thefinestartist.utils.content.ContextUtil.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            com.thefinestartist.utils.content.ContextUtil.startActivity(intent);
        }
    }

}
