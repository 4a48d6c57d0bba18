/*
 * Base class for the coin-history entries. Gson fills these three fields on every subclass,
 * because it reads inherited fields along with the subclass's own.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class CoinTransactionLog {

    /**
     * Gson has no built-in handling for Joda DateTime. Parsing created_at depends on a DateTime
     * adapter registered on the Gson instance in use, and it stays null when the key is absent.
     */
    @SerializedName("created_at")
    private DateTime created_at;

    /**
     * Subclasses must not declare fields mapped to these same JSON names, or Gson throws when
     * building the adapter.
     */
    @SerializedName("transaction_code")
    private String transaction_code;

    @SerializedName("transaction_id")
    private String transaction_id;


    public DateTime getCreated_at() {
        return created_at;
    }

    public String getTransaction_code() {
        return transaction_code;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setTransaction_code(String transaction_code) {
        this.transaction_code = transaction_code;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
