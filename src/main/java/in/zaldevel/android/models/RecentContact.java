package in.zaldevel.android.models;

import com.google.gson.w.c_2;

import j.a.a.b_2;

/**
 * Every identifier here, including id and image_id, is a String, unlike the int image_id in
 * PaytmExchangeRequestBody. All fields start null.
 */
public class RecentContact {

    @c_2("contact")
    private String contact;

    @c_2("firstname")
    private String firstname;

    @c_2("id")
    private String id;

    @c_2("image_id")
    private String image_id;

    @c_2("lastname")
    private String lastname;

    /**
     * sent_at is the only non-String field and is returned as stored.
     */
    @c_2("sent_at")
    private b_2 sent_at;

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

    public b_2 getSent_at() {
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

    public void setSent_at(b_2 sent_at) {
        this.sent_at = sent_at;
    }
}
