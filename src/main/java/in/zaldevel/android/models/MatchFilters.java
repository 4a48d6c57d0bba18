/*
 * Holds match-list filters: a date range, a list of match types and a list of series ids. Gson's
 * @SerializedName makes the JSON keys date_from, date_to, type and series_id rather than the Java
 * field names.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class MatchFilters {

    @SerializedName("date_from")
    DateTime filterDateFrom;

    @SerializedName("date_to")
    DateTime filterDateTo;

    /**
     * With default settings, Gson leaves null fields out when writing JSON, so a filter list that
     * was never set is omitted rather than sent as empty.
     */
    @SerializedName("type")
    ArrayList<MATCH_TYPE> filterTypeList;

    @SerializedName("series_id")
    ArrayList<String> filterSeriesList;


    public DateTime getFilterDateFrom() {
        return filterDateFrom;
    }

    public DateTime getFilterDateTo() {
        return filterDateTo;
    }

    public ArrayList<String> getFilterSeriesList() {
        return filterSeriesList;
    }

    public ArrayList<MATCH_TYPE> getFilterTypeList() {
        return filterTypeList;
    }

    public void setFilterDateFrom(DateTime filterDateFrom) {
        this.filterDateFrom = filterDateFrom;
    }

    public void setFilterDateTo(DateTime filterDateTo) {
        this.filterDateTo = filterDateTo;
    }

    public void setFilterSeriesList(ArrayList<String> filterSeriesList) {
        this.filterSeriesList = filterSeriesList;
    }

    public void setFilterTypeList(ArrayList<MATCH_TYPE> filterTypeList) {
        this.filterTypeList = filterTypeList;
    }
}
