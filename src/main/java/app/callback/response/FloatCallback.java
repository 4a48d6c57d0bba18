/*
 * Callback passing a success flag and a float named lastBalance.
 */
package app.callback.response;

public interface FloatCallback {
    void onFloat(boolean success, float lastBalance);
}
