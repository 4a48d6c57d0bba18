/*
 * Wraps a list of ImportContactDetail under the Gson key contacts. Gson leaves out null fields by
 * default, so an unset list sends no contacts key.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateUserContactsRequest {

    @SerializedName("contacts")
    ArrayList<ImportContactDetail> contacts;

    public ArrayList<ImportContactDetail> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<ImportContactDetail> contacts) {
        this.contacts = contacts;
    }
}
