package in.zaldevel.android.models;

/**
 * A contact read from the phone book: its name and phone number.
 */
public class ImportContactDetail {

    private String mName;
    private String mPhone;

    public ImportContactDetail(String mName, String mPhone) {
        this.mName = mName;
        this.mPhone = mPhone;
    }

    public String getmName() {
        return mName;
    }

    public String getmPhone() {
        return mPhone;
    }
}
