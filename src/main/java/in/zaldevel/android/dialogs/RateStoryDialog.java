/*
 * Dialog for rating an article, news item or blog post with a RatingBar. The story id and login
 * token are captured at construction, and onClickRateTv sends the rating through the callback
 * class chosen by action. That class reports back to onFloat, which shows a toast, notifies the
 * RatingCallback on success and closes the dialog.
 */
package in.zaldevel.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.callback.response.FloatCallback;
import app.callback.listener.RatingCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.RateStory;
import in.zaldevel.android.services.api.RateArticleCallback;
import in.zaldevel.android.services.api.RateBlogCallback;
import in.zaldevel.android.services.api.RateNewsCallback;
import in.zaldevel.android.utils.AppPreferences;

public class RateStoryDialog extends Dialog implements FloatCallback {

    RatingBar ratingBar;

    private Context context;
    private MapperActivity activity;
    private RateStory rateStory;
    /**
     * Read once in the constructor from the saved login data, so a token change while the dialog
     * exists is not picked up.
     */
    private String token = "";
    private RatingCallback listener;
    /**
     * Selects the request: 201 rates an article, 202 news and 203 a blog post.
     */
    private int action = 0;

    public RateStoryDialog(Context context, MapperActivity activity,
                           RatingCallback listener,
                           String id, int action) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.action = action;
        this.listener = listener;
        this.token = AppPreferences.getLoginData().getToken();
        this.rateStory = new RateStory();
        this.rateStory.setId(id);
    }

    public void onClickCancelTv() {
        dismiss();
    }

    public void onClickRateTv() {
        // The float rating is truncated to an int, so 3.5 stars is sent as 3.
        rateStory.setRating((int) ratingBar.getRating());
        submitByAction();
    }

    private void submitArticleRating() {
        new RateArticleCallback(context, activity, this).rateArticle2(token, rateStory);
    }

    private void submitNewsRating() {
        new RateNewsCallback(context, activity, this).rateNews2(token, rateStory);
    }

    private void submitBlogRating() {
        new RateBlogCallback(context, activity, this).rateBlog2(token, rateStory);
    }

    /**
     * Any action other than 201, 202 or 203 submits nothing, and the dialog stays open until
     * Cancel.
     */
    private void submitByAction() {
        switch (action) {
            case 201: {
                submitArticleRating();
            }
            break;
            case 202: {
                submitNewsRating();
            }
            break;
            case 203: {
                submitBlogRating();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_rate_story);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFloat(boolean success, float rating) {
        if (success) {
            Toast.makeText(context, "Successfully rated!", Toast.LENGTH_SHORT).show();
            listener.onRatingSaved(action);
        } else {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }

        dismiss();
    }
}
