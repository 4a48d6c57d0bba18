package in.zaldevel.android.models;

import java.util.ArrayList;

/**
 * The leader board: the leading users.
 */
public class LeaderBoard {

    private ArrayList<Leader> leaders;

    public ArrayList<Leader> getLeaders() {
        return leaders;
    }
}
