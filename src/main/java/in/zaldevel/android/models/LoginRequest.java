package in.zaldevel.android.models;

/**
 * A login request. No caller sets a member of it.
 */
public class LoginRequest {
}
