/*
 * Callback handing a single int count to its implementer, nothing else.
 */
package app.callback.response;

public interface CountCallback {
    void onCount(int count);
}
