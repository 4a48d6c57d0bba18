/*
 * Extends User with a net_result value kept as a String.
 */
package in.zaldevel.android.models;

public class Leader extends User{
String net_result;

    public String getNet_result() {
        return net_result;
    }

    public void setNet_result(String net_result) {
        this.net_result = net_result;
    }
}
