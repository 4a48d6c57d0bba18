/*
 * Callback handing a single int code to its implementer, nothing else.
 */
package app.callback.response;

public interface CodeCallback {
    void onCode(int code);
}
