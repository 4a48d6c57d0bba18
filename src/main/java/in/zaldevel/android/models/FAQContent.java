package in.zaldevel.android.models;

/**
 * A question of the FAQ with its answer.
 */
public class FAQContent {

    private String answer;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
