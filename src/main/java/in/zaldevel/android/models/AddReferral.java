package in.zaldevel.android.models;

/**
 * Request body that sends the invite code a user signed up with.
 */
public class AddReferral {

    private String inviteCode;
    private String name;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
