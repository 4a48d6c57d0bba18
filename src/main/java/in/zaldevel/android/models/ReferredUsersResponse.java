/*
 * Holds a free count int and a list of referred User objects. The setter stores the list reference
 * as given, and the list stays null until set.
 */
package in.zaldevel.android.models;

import java.util.List;

public class ReferredUsersResponse {
    private int freeCount;

    private List<User> referredUsers;

    public int getFreeCount() {
        return freeCount;
    }

    public List<User> getReferredUsers() {
        return referredUsers;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setReferredUsers(List<User> referredUsers) {
        this.referredUsers = referredUsers;
    }
}
