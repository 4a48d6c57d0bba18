/*
 * Generic reply wrapper for a redeem call: two boolean flags, a message, and a payload of type T
 * in "object".
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinRedeemResponse<T> {

    /**
     * A missing boolean key leaves the field false, so an absent "success" reads the same as an
     * explicit false.
     */
    @SerializedName("already_redeemed")
    private boolean already_redeemed;

    @SerializedName("message")
    private String message;

    /**
     * Type erasure means Gson learns T only from a TypeToken given at parse time. Parsed with the
     * raw class, object holds Gson's generic map form instead of a T, and getObject then fails
     * with a ClassCastException when assigned to the expected type.
     */
    @SerializedName("object")
    private T object;

    @SerializedName("success")
    private boolean success;

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }

    public boolean isAlready_redeemed() {
        return already_redeemed;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAlready_redeemed(boolean already_redeemed) {
        this.already_redeemed = already_redeemed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
