package app.callback.response;

/**
 * exists and tncAgreed are both boolean, so the compiler can't catch swaps.
 */
public interface FlagsMessageCallback {
    void onFlagsWithMessage(boolean success, boolean exists, boolean tncAgreed, String username);
}
