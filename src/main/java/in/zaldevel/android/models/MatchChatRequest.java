/*
 * Bundles a chat message with the id of the match it belongs to; both are plain Strings with no
 * checks.
 */
package in.zaldevel.android.models;

public class MatchChatRequest {

    private String message;

    private String match_id;


    public String getMatch_id() {
        return match_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
