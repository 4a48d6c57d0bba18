package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of the match info answer: the match id beside the payload as T.
 */
public class MatchInfoResponse<T> {

    @SerializedName("match_id")
    private String match_id;

    @SerializedName("object")
    private T object;

    public String getMatch_id() {
        return match_id;
    }

    public T getObject() {
        return object;
    }
}
