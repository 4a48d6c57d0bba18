/*
 * Two fixed contact kinds. Gson maps a JSON string to a constant only on an exact, case-sensitive
 * name match, and gives null otherwise.
 */
package in.zaldevel.android.models;

public enum ContactType {
    WHATSAPP,
    PAYTM
}
