/*
 * Builds the short scorecard text for a single delivery from a ball event's string fields.
 * getBallNotation chooses among plain runs, extras, wicket, or extras with a wicket.
 * getExtrasNotation formats the extra by checking no-ball, bye, leg bye, wide and then penalty, in
 * that order. The numeric fields must be integer strings, or parseInt throws. The flags are
 * compared to "1", and the penalty is compared to "5".
 */
package in.zaldevel.android.utils.helpers;

import in.zaldevel.android.utils.l.BallEvent;

public class ScoreNotationHelper {

    private static String getExtrasNotation(BallEvent currentBall) {
        int extras = Integer.parseInt(currentBall.getExtra());
        int run = Integer.parseInt(currentBall.getRun());
        String notation;
        if (currentBall.getNo_ball()
            .equalsIgnoreCase("1")) {
            // Example: a no-ball with run 4 gives "4nb", and one with run 0 gives "nb".
            if (run < 1)
                notation = "nb";
            else
                notation = run + "nb";

        } else if (currentBall.getBye()
            .equalsIgnoreCase("1")) {
            notation = extras + "b";
        } else if (currentBall.getLbye()
            .equalsIgnoreCase("1")) {
            notation = extras + "lb";
        } else if (currentBall.getWide_ball()
            .equalsIgnoreCase("1")) {
            // The wide's own extra is not shown in the prefix. Example: extras 3 gives "2wd", and
            // extras 1 gives just "wd".
            if (extras == 1)
                return "wd";
            else
                notation = (extras - 1) + "wd";
        } else if (currentBall.getPenalty()
            .equalsIgnoreCase("5")) {
            if (run < 1)
                notation = "5P";
            else
                notation = run + "+5P";

        } else {
            // Extras with none of the known flags produce an empty notation.
            notation = "";
        }

        return notation;
    }

    public static String getBallNotation(BallEvent currentBall) {
        String notation;
        int runs = Integer.parseInt(currentBall.getRun());
        boolean isWicket = currentBall.getWicket()
            .equalsIgnoreCase("1");


        int extras = Integer.parseInt(currentBall.getExtra());

        if (extras < 1 && !isWicket) {
            notation = "" + runs;
        } else if (extras >= 1 && !isWicket) {
            notation = getExtrasNotation(currentBall);
        } else if (extras < 1 && isWicket) {
            if (runs < 1)
                notation = "W";
            else
                notation = runs + "W";
        } else {
            // Example: a wide with extras 1 and a wicket gives "wdW".
            notation = getExtrasNotation(currentBall) + "W";
        }

        return notation;
    }
}
