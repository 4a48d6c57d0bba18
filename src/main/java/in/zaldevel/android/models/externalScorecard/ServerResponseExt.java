/*
 * Root object that the scorecard JSON is deserialised into, and the only public type in this
 * package; it holds the sport, the update time and the category list.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class ServerResponseExt {

    private ArrayList<ResponseObject> category;
    @SerializedName("@sport")
    private String sport;
    @SerializedName("@updated")
    private DateTime updated;

    public ArrayList<ResponseObject> getCategory() {
        return category;
    }

    public String getSport() {
        return sport;
    }

    public DateTime getUpdated() {
        return updated;
    }

    public void setCategory(ArrayList<ResponseObject> category) {
        this.category = category;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setUpdated(DateTime updated) {
        this.updated = updated;
    }
}
