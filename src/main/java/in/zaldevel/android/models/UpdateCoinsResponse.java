/*
 * Reads a Gson object holding an int exchange_id and a nested user object mapped onto User; a
 * missing key leaves 0 or null.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class UpdateCoinsResponse {

    @SerializedName("exchange_id")
    int exchange_id;

    @SerializedName("user")
    User user;

    public int getExchange_id() {
        return exchange_id;
    }

    public User getUser() {
        return user;
    }

    public void setExchange_id(int exchange_id) {
        this.exchange_id = exchange_id;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
