/*
 * A bet filter choice: a list of BET_TYPE values and a list of result strings. Both lists are null
 * until set, and both are kept by reference, so later changes to a passed list also show here.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;

public class BetsFilters {

    private ArrayList<BET_TYPE> filetrTypeList;
    private ArrayList<String> filterResultList;

    public ArrayList<BET_TYPE> getFiletrTypeList() {
        return filetrTypeList;
    }

    public ArrayList<String> getFilterResultList() {
        return filterResultList;
    }

    public void setFiletrTypeList(ArrayList<BET_TYPE> filetrTypeList) {
        this.filetrTypeList = filetrTypeList;
    }

    public void setFilterResultList(ArrayList<String> filterResultList) {
        this.filterResultList = filterResultList;
    }
}
