/*
 * Callback carrying a single boolean, passed as the status argument.
 */
package app.callback.response;

public interface FlagCallback {
    void onFlag(boolean status);
}
