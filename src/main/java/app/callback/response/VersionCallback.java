package app.callback.response;

import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Version;

/**
 * Callback passing success and a ServerResponse wrapping a Version value.
 */
public interface VersionCallback {
    void onVersion(boolean success, ServerResponse<Version> versionServerResponse);
}
