package app.callback.response;

/**
 * status1 and status2 are both boolean, so the compiler can't catch swaps.
 */
public interface FlagsMessageCallback {
    void onFlagsWithMessage(boolean success, boolean status1, boolean status2, String message);
}
