/*
 * Holds one postal address with a numeric id and a default flag; Gson maps snake_case JSON keys
 * such as first_name and house_no onto camelCase fields through @SerializedName.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddress {

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public int getId() {
        return id;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocality() {
        return locality;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }
    /**
     * is_default is a String, not a boolean, so callers must compare its text; the getter keeps
     * the is prefix even though it returns a String.
     */
    public String isIs_default() {
        return is_default;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Gson reads and writes these fields directly, so the annotation values fix the JSON keys;
     * renaming a Java field is harmless, but changing an annotation value changes the wire format.
     */
    @SerializedName("is_default")
    private String is_default;

    @SerializedName("first_name")
    private String firstName;

    /**
     * A missing id is left at 0, and every missing String field stays null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("locality")
    private String locality;

    /**
     * pincode is text, so any leading zeros are kept.
     */
    @SerializedName("pincode")
    private String pincode;

    @SerializedName("state")
    private String state;

    @SerializedName("house_no")
    private String houseNo;
}
