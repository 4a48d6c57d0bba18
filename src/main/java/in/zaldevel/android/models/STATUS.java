/*
 * Two-state status, ACTIVE or IN_ACTIVE, with ordinals 0 and 1 in declaration order.
 */
package in.zaldevel.android.models;

public enum STATUS {
    ACTIVE,
    IN_ACTIVE
}
