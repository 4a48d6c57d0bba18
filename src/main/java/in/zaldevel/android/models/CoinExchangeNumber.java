package in.zaldevel.android.models;

/**
 * A number coins can be exchanged to (e.g. a Paytm number) and its contact type.
 */
public class CoinExchangeNumber {

    private String active;
    private String id;
    private String name;
    private String number;
    private ContactType type;

    public String getActive() {
        return active;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public ContactType getType() {
        return type;
    }
}
