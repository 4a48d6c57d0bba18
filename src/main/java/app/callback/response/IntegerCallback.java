/*
 * Callback passing success and a boxed Integer, which may be null.
 */
package app.callback.response;

public interface IntegerCallback {
    void onInteger(boolean success, Integer integer);
}
