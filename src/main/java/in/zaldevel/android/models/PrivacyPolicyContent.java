package in.zaldevel.android.models;

import com.google.gson.w.c_2;

import j.a.a.b_2;

/**
 * Every field starts null. Getters return the stored objects as they are, so a missing created_at
 * reaches callers as null.
 */
public class PrivacyPolicyContent {
    @c_2("content")
    private String content;

    @c_2("created_at")
    private b_2 created_at;

    @c_2("created_by")
    private String created_by;

    public String getContent() {
        return content;
    }

    public b_2 getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(b_2 created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
}
