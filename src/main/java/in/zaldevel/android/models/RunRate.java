/*
 * Gson-mapped pair of doubles holding the current and required run rate.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class RunRate {

    /**
     * Primitive doubles stay 0.0 when the JSON key is absent, so a zero may mean missing data as
     * well as a real rate.
     */
    @SerializedName("current_run_rate")
    private double current_run_rate;

    @SerializedName("required_run_rate")
    private double required_run_rate;

    public double getCurrent_run_rate() {
        return current_run_rate;
    }

    public double getRequired_run_rate() {
        return required_run_rate;
    }

    public void setCurrent_run_rate(double current_run_rate) {
        this.current_run_rate = current_run_rate;
    }

    public void setRequired_run_rate(double required_run_rate) {
        this.required_run_rate = required_run_rate;
    }
}
