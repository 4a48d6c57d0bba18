/*
 * Three fixed action states, ACCEPT, REJECT and PENDING, with no extra data.
 */
package in.zaldevel.android.models;

public enum  ACTION {
    ACCEPT(),REJECT(),PENDING();
}
