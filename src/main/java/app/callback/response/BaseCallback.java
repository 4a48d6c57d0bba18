/*
 * Empty marker interface with no methods, so implementers gain no behavior.
 */
package app.callback.response;

public interface BaseCallback {
}
