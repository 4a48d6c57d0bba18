/*
 * Holds one user's profile: names, contact details, location, date of birth, gender, social
 * profile fields, invite code, password, two coin balances and a version number. Each accessor
 * stores or returns its field with no checks or conversion. Reference fields start null and the
 * long counters start at 0.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class User {

    private String address;
    private String city;
    /**
     * coins and redeemable_coins are separate longs that read 0 until set, and no code here keeps
     * redeemable_coins at or below coins.
     */
    private long coins;
    private String contact;
    private String country;
    /**
     * created_at and dob share type DateTime and are null until set.
     */
    private DateTime created_at;
    private DateTime dob;
    private String email;
    /**
     * fcmId and socialProfile use camelCase while most fields use snake_case, so any mapper that
     * keys on field names must expect both styles in the same object.
     */
    private String fcmId;
    private String firstname;
    /**
     * gender and socialProfile hold GENDER and SOCIAL_PROFILE values and stay null until set, so
     * callers must handle null before acting on them.
     */
    private GENDER gender;
    private String id;
    /**
     * image_id and invite_code are reached through getImageId/setImageId and
     * getInviteCode/setInviteCode. Bean-style tools therefore see properties named imageId and
     * inviteCode, while field-based ones see image_id and invite_code.
     */
    private String image_id;
    private String invite_code;
    private String lastname;
    private String middlename;
    /**
     * password is held and returned as a plain String, exactly as set.
     */
    private String password;
    private long redeemable_coins;
    private SOCIAL_PROFILE socialProfile;
    private String socialProfileLink;
    private String socialProfilePicture;
    private String socialToken;
    private String username;
    /**
     * version is a long that starts at 0. Nothing here increments it, so it changes only through
     * setVersion.
     */
    private long version;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public long getCoins() {
        return coins;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry() {
        return country;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public DateTime getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getFirstname() {
        return firstname;
    }

    public GENDER getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return image_id;
    }

    public String getInviteCode() {
        return invite_code;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getPassword() {
        return password;
    }

    public long getRedeemable_coins() {
        return redeemable_coins;
    }

    public SOCIAL_PROFILE getSocialProfile() {
        return socialProfile;
    }

    public String getSocialProfileLink() {
        return socialProfileLink;
    }

    public String getSocialProfilePicture() {
        return socialProfilePicture;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public String getUsername() {
        return username;
    }

    public long getVersion() {
        return version;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setDob(DateTime dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(GENDER gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String image_id) {
        this.image_id = image_id;
    }

    public void setInviteCode(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRedeemable_coins(long redeemable_coins) {
        this.redeemable_coins = redeemable_coins;
    }

    public void setSocialProfile(SOCIAL_PROFILE socialProfile) {
        this.socialProfile = socialProfile;
    }

    public void setSocialProfileLink(String socialProfileLink) {
        this.socialProfileLink = socialProfileLink;
    }

    public void setSocialProfilePicture(String socialProfilePicture) {
        this.socialProfilePicture = socialProfilePicture;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
