package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import j.a.a.b_2;

import java.util.ArrayList;

public class MatchFilters {

    @SerializedName("date_from")
    b_2 filterDateFrom;

    @SerializedName("date_to")
    b_2 filterDateTo;

    /**
     * Unset lists are null, and default Gson output omits them rather than sending empty arrays.
     */
    @SerializedName("type")
    ArrayList<MATCH_TYPE> filterTypeList;

    @SerializedName("series_id")
    ArrayList<String> filterSeriesList;


    public b_2 getFilterDateFrom() {
        return filterDateFrom;
    }

    public b_2 getFilterDateTo() {
        return filterDateTo;
    }

    public ArrayList<String> getFilterSeriesList() {
        return filterSeriesList;
    }

    public ArrayList<MATCH_TYPE> getFilterTypeList() {
        return filterTypeList;
    }

    public void setFilterDateFrom(b_2 filterDateFrom) {
        this.filterDateFrom = filterDateFrom;
    }

    public void setFilterDateTo(b_2 filterDateTo) {
        this.filterDateTo = filterDateTo;
    }

    public void setFilterSeriesList(ArrayList<String> filterSeriesList) {
        this.filterSeriesList = filterSeriesList;
    }

    public void setFilterTypeList(ArrayList<MATCH_TYPE> filterTypeList) {
        this.filterTypeList = filterTypeList;
    }
}
