package in.zaldevel.android.utils;

import in.zaldevel.android.models.ScoreByBall;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BallUtils {

    /**
     * The ball's text in the recent-balls row: the runs, "nb" or "wd" for a no ball or a wide and
     * "W" for a wicket, e.g. "4", "0", "W", "1nb", "wd", "2W". The flags are "1" when set.
     */
    public static String getRun(ScoreByBall ball) {
        String run = ball.getRun() == null || ball.getRun().equals("0") ? "" : ball.getRun();
        String extra = "1".equals(ball.getNo_ball()) ? "nb" : "1".equals(ball.getWide_ball()) ? "wd" : "";
        String wicket = "1".equals(ball.getWicket()) ? "W" : "";
        String text = run + extra + wicket;
        return text.isEmpty() ? "0" : text;
    }

    /**
     * Sorts the list in place by numeric id, lowest first, and returns it.
     */
    public static List<ScoreByBall> sortBallsById(List<ScoreByBall> balls) {
        Collections.sort(balls, new Comparator<ScoreByBall>() {
            @Override
            public int compare(ScoreByBall b1, ScoreByBall b2) {
                long id1 = Long.parseLong(b1.getId());
                long id2 = Long.parseLong(b2.getId());
                return id1 < id2 ? -1 : (id1 == id2 ? 0 : 1);
            }
        });
        return balls;
    }
}
