/*
 * Holds two Prediction objects and two Team objects, labelled left and right, with no logic beyond
 * storing and returning them. There is no empty constructor, so all four values are given at
 * creation. null is still accepted for any of them, and each one can be replaced later through its
 * setter.
 */
package in.zaldevel.android.models;

public class BothSidePrediction {

    private Prediction leftPrediction;
    private Prediction rightPrediction;
    private Team leftTeam;
    private Team rightTeam;

    /**
     * Argument order is left prediction, right prediction, left team, right team. Putting a team
     * where a prediction belongs will not compile, but swapping left with right will.
     */
    public BothSidePrediction(Prediction leftPrediction, Prediction rightPrediction, Team leftTeam, Team rightTeam) {
        this.leftPrediction = leftPrediction;
        this.rightPrediction = rightPrediction;
        this.leftTeam = leftTeam;
        this.rightTeam = rightTeam;
    }

    public Prediction getLeftPrediction() {
        return leftPrediction;
    }

    public Team getLeftTeam() {
        return leftTeam;
    }

    public Prediction getRightPrediction() {
        return rightPrediction;
    }

    public Team getRightTeam() {
        return rightTeam;
    }

    public void setLeftPrediction(Prediction leftPrediction) {
        this.leftPrediction = leftPrediction;
    }

    public void setLeftTeam(Team leftTeam) {
        this.leftTeam = leftTeam;
    }

    public void setRightPrediction(Prediction rightPrediction) {
        this.rightPrediction = rightPrediction;
    }

    public void setRightTeam(Team rightTeam) {
        this.rightTeam = rightTeam;
    }
}
