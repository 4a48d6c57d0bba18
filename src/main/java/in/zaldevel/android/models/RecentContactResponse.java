/*
 * Gson-mapped list of RecentContact entries, tagged with the user id they belong to.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecentContactResponse {
    /**
     * This is null rather than empty when the JSON lacks recents, so check it before iterating.
     */
    @SerializedName("recents")
    private ArrayList<RecentContact> recents;

    @SerializedName("user_id")
    private String user_id;

    public ArrayList<RecentContact> getRecents() {
        return recents;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setRecents(ArrayList<RecentContact> recents) {
        this.recents = recents;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
