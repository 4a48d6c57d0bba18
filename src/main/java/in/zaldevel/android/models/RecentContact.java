/*
 * Gson-mapped entry for one recent contact: the contact string, first and last name, id, image id
 * and the time of the last send, each with a getter and setter.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class RecentContact {

    @SerializedName("contact")
    private String contact;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("id")
    private String id;

    /**
     * image_id is a String here, unlike the int image id in PaytmExchangeRequestBody, so values
     * cannot move between the two without conversion.
     */
    @SerializedName("image_id")
    private String image_id;

    @SerializedName("lastname")
    private String lastname;

    /**
     * sent_at is parsed as a Joda DateTime, so the Gson instance needs a DateTime adapter. When
     * the key is missing, the field stays null.
     */
    @SerializedName("sent_at")
    private DateTime sent_at;

    public String getContact() {
        return contact;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getLastname() {
        return lastname;
    }

    public DateTime getSent_at() {
        return sent_at;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setSent_at(DateTime sent_at) {
        this.sent_at = sent_at;
    }
}
