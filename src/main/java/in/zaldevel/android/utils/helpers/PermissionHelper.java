/*
 * Checks a dangerous runtime permission and, if it is not granted, asks for it from an activity or
 * fragment. The return value shows the state before any request. The user's answer arrives later
 * through onRequestPermissionsResult, with request code 102 for contacts or
 * Constants.STORAGE_PERMISSION for storage.
 */
package in.zaldevel.android.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import in.zaldevel.android.models.Constants;

public class PermissionHelper {
    public static boolean checkContactsPermission(Activity context) {
        boolean contactsPermissionGranted = false;
        String[] PERMISSIONS = {
                android.Manifest.permission.READ_CONTACTS
        };
        int contactsPermissionCheckResult = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS);
        if (contactsPermissionCheckResult == PackageManager.PERMISSION_GRANTED) {
            contactsPermissionGranted = true;
        }
        // requestPermissions is only called on API 23 and later, the level where runtime
        // permission requests exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !contactsPermissionGranted) {
            context.requestPermissions(PERMISSIONS, 102);
        }
        return contactsPermissionGranted;
    }

    public static boolean checkStoragePermission(Context context, Fragment fragment) {
        int storagePermissionCheckResult;
        boolean storagePermissionGranted = false;
        String[] PERMISSIONS = {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        storagePermissionCheckResult = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermissionCheckResult == PackageManager.PERMISSION_GRANTED) {
            storagePermissionGranted = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !storagePermissionGranted) {
            // The request goes through the fragment, so the result is delivered to that fragment's
            // callback and not to the activity's.
            fragment.requestPermissions(PERMISSIONS, Constants.STORAGE_PERMISSION);
        }
        return storagePermissionGranted;
    }
}
