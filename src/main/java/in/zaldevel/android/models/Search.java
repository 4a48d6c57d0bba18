/*
 * Search criteria: height and location arrays, interests, an age range, professions and a
 * free-text key, each with a plain getter and setter.
 */
package in.zaldevel.android.models;

import java.util.List;

public class Search {
    /**
     * Array lengths are not checked, and the getters return the same array the setter stored, so
     * later changes to that array show through in this object.
     */
    private double[] height;
    private List<INTERESTS> interests;
    private double[] location;
    /**
     * minAge and maxAge start at 0 and are not checked against each other, so minAge may exceed
     * maxAge.
     */
    private int maxAge;
    private int minAge;
    private List<String> profession;
    private String searchKey;

    public double[] getHeight() {
        return height;
    }

    public List<INTERESTS> getInterests() {
        return interests;
    }

    public double[] getLocation() {
        return location;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public List<String> getProfession() {
        return profession;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setHeight(double[] height) {
        this.height = height;
    }

    public void setInterests(List<INTERESTS> interests) {
        this.interests = interests;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setProfession(List<String> profession) {
        this.profession = profession;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
