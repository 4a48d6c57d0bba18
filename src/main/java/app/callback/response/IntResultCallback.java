/*
 * Callback passing a success flag and a primitive int result.
 */
package app.callback.response;

public interface IntResultCallback {
    void onIntResult(boolean success, int result);
}
