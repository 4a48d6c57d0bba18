/*
 * Wraps a single String id with a getter and setter.
 */
package in.zaldevel.android.models;

public class ResponseId {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
