/*
 * Pairs a User record with a password String; both stay null until set, and neither is checked
 * here.
 */
package in.zaldevel.android.models;

public class EmployeeData {
private User employee;
private String password;

    public User getEmployee() {
        return employee;
    }

    public String getPassword() {
        return password;
    }

    public void setEmployee(User employee) {
        this.employee = employee;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
