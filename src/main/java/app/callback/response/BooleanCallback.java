/*
 * Callback carrying only one boolean, passed as the success argument.
 */
package app.callback.response;

public interface BooleanCallback {
    void onBoolean(boolean success);
}
