/*
 * Callback with no arguments, signalling only that some work finished.
 */
package app.callback;

public interface CompletionCallback {
    void onComplete();
}
