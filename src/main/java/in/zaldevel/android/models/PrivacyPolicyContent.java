/*
 * Gson-mapped privacy policy text, together with who created it and when.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class PrivacyPolicyContent {
    @SerializedName("content")
    private String content;

    /**
     * Gson has no built-in Joda-Time support, so reading created_at as a DateTime needs a DateTime
     * type adapter on the Gson instance used.
     */
    @SerializedName("created_at")
    private DateTime created_at;

    @SerializedName("created_by")
    private String created_by;

    public String getContent() {
        return content;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
}
