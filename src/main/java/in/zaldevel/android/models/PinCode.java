/*
 * Holds three place names (country, district and state) as Strings with getter and setter pairs;
 * each stays null until set.
 */
package in.zaldevel.android.models;

public class PinCode {

    /**
     * The field names start with a capital letter and the setter parameters do not, so the setters
     * need no this prefix.
     */
    String Country;
    String District;
    String State;

    public String getCountry() {
        return Country;
    }

    public String getDistrict() {
        return District;
    }

    public String getState() {
        return State;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setState(String state) {
        State = state;
    }
}
