/*
 * Writes debug log lines, and silently skips any call whose tag or message is null or empty.
 */
package in.zaldevel.android.utils.helpers;

import android.util.Log;

public class DebugLog {
    public static void log(String tag, String msg) {
        if (!isNonEmpty(tag, msg)) {
            return;
        }
        Log.d(tag, msg);
    }

    private static boolean isNonEmpty(String tag, String msg) {
        return !(tag == null || tag.isEmpty() || msg == null || msg.isEmpty());
    }
}
