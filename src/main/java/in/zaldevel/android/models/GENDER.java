/*
 * Lists three gender values; renaming a constant changes its name() string.
 */
package in.zaldevel.android.models;

public enum GENDER {
    MALE, FEMALE, TRANS
}
