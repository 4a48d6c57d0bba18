/*
 * Reports, as three booleans, whether a contact, an email and a username already exist; Gson maps
 * each one from its own JSON key.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class ExistingUserDetails {

	/**
	 * Any flag missing from the JSON stays false, which reads the same as not existing.
	 */
	@SerializedName("contact_exists")
	boolean contact_exists;
	@SerializedName("email_exists")
	boolean email_exists;
	@SerializedName("username_exists")
	boolean username_exists;

	public boolean isContact_exists() {
		return contact_exists;
	}

	public boolean isEmail_exists() {
		return email_exists;
	}

	public boolean isUsername_exists() {
		return username_exists;
	}

	public void setContact_exists(boolean contact_exists) {
		this.contact_exists = contact_exists;
	}

	public void setEmail_exists(boolean email_exists) {
		this.email_exists = email_exists;
	}

	public void setUsername_exists(boolean username_exists) {
		this.username_exists = username_exists;
	}
}
