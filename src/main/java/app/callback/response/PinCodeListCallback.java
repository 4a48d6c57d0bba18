/*
 * Callback handing an ArrayList of PinCode, without any success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.PinCode;

import java.util.ArrayList;

public interface PinCodeListCallback {
    void onPinCodes(ArrayList<PinCode> pinCodes);
}
