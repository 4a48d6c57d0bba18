/*
 * Holds the person details nested under "sender" or "receiver" in CoinHistoryReceiveCoins and
 * CoinHistorySentCoins, read by Gson into four String fields.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinHistorySenderLog {

    /**
     * Each field is null when its key is absent, so code building a display name from firstname
     * and lastname must allow either to be null.
     */
    @SerializedName("contact")
    private String contact;

    @SerializedName("firstname")
    private String firstname;

    /**
     * image_id is kept as text, whatever its JSON form.
     */
    @SerializedName("image_id")
    private String image_id;

    @SerializedName("lastname")
    private String lastname;

    public String getContact() {
        return contact;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
}
