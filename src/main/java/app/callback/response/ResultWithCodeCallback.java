/*
 * Callback passing success, a String message, then an int branch.
 */
package app.callback.response;

public interface ResultWithCodeCallback {
    void onResult(boolean success, String message, int branch);
}
