/*
 * Holds a username and a tnc_accepted value, which Gson maps from JSON keys of the same names.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class ExistingUser {
    public String getTnc_accepted() {
        return tnc_accepted;
    }

    public String getUsername() {
        return username;
    }

    public void setTnc_accepted(String tnc_accepted) {
        this.tnc_accepted = tnc_accepted;
    }

    public void setUsername(String username) {
        this.username = username;
    }

@SerializedName("username")
    private String username;


/**
 * tnc_accepted is stored as a String, not a boolean, so its meaning depends on the exact text in
 * the JSON.
 */
@SerializedName("tnc_accepted")
    private String tnc_accepted;



    }
