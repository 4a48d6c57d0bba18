/*
 * Gson-mapped response holding a match id and the list of Prediction entries.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PredictionResponse {
    @SerializedName("match_id")
    private String matchId;

    /**
     * The list is read from the JSON key object, and it stays null when that key is missing.
     */
    @SerializedName("object")
    private ArrayList<Prediction> predictionList;

    public String getMatchId() {
        return matchId;
    }

    public ArrayList<Prediction> getPredictionList() {
        return predictionList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPredictionList(ArrayList<Prediction> predictionList) {
        this.predictionList = predictionList;
    }
}
