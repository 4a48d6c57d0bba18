/*
 * Callback carrying a single boolean, passed as the isOn argument.
 */
package app.callback.response;

public interface ToggleCallback {
    void onToggle(boolean isOn);
}
