/*
 * Callback with two booleans, success then status; their order isn't type-checked.
 */
package app.callback.response;

public interface DualFlagCallback {
    void onDualFlag(boolean success, boolean status);
}
