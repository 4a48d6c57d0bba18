/*
 * Carries an id String for a send-coins action together with a User object, both readable and
 * settable.
 */
package in.zaldevel.android.models;

public class PostSendCoinsResponse {

    String send_coins_id;

    User user;

    public String getSend_coins_id() {
        return send_coins_id;
    }

    public User getUser() {
        return user;
    }

    public void setSend_coins_id(String send_coins_id) {
        this.send_coins_id = send_coins_id;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
