/*
 * Callback passing a success flag together with an ArrayList of ResponseId.
 */
package app.callback.response;

import in.zaldevel.android.models.ResponseId;

import java.util.ArrayList;

public interface ResponseIdsCallback {
    void onResponseIds(boolean success, ArrayList<ResponseId> responseIds);
}
