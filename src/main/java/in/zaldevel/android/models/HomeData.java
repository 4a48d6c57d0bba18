/*
 * Groups a StaticData with lists of ongoing and upcoming Match items, Videos and Promotion
 * entries.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;
import java.util.List;

public class HomeData {
    /**
     * A new instance starts with four empty lists and a null static_data, so callers can iterate
     * the lists without a null check until a setter replaces them.
     */
    public HomeData() {
    }

    /**
     * Getters return the stored list itself, so changes made through it change this object.
     */
    public List<Match> getOngoing_matches() {
        return ongoing_matches;
    }

    public List<Promotion> getPromotion() {
        return promotion;
    }

    public StaticData getStatic_data() {
        return static_data;
    }

    public List<Match> getUpcoming_matches() {
        return upcoming_matches;
    }

    public List<Videos> getVideos() {
        return videos;
    }

    public void setOngoing_matches(List<Match> ongoing_matches) {
        this.ongoing_matches = ongoing_matches;
    }

    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }

    public void setStatic_data(StaticData static_data) {
        this.static_data = static_data;
    }

    public void setUpcoming_matches(List<Match> upcoming_matches) {
        this.upcoming_matches = upcoming_matches;
    }

    public void setVideos(List<Videos> videos) {
        this.videos = videos;
    }

    private StaticData static_data;
    private List<Match> ongoing_matches = new ArrayList<>();
    private List<Match> upcoming_matches = new ArrayList<>();
    private List<Videos> videos = new ArrayList<>();
    private List<Promotion> promotion = new ArrayList<>();
}
