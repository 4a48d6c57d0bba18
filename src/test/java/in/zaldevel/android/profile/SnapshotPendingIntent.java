package in.zaldevel.android.profile;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The host as a device behaves: PendingIntent.getBroadcast keeps the Intent as it is at the call
 * (the system copies it), so an Intent the app changes afterwards for its next button does not
 * change the earlier one. Robolectric's own shadow keeps the Intent object itself.
 */
@Implements(PendingIntent.class)
public class SnapshotPendingIntent extends ShadowPendingIntent {

    @Implementation
    protected static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return ShadowPendingIntent.getBroadcast(context, requestCode, new Intent(intent), flags);
    }
}
