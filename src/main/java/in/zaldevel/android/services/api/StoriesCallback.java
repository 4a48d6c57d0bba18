package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.StoryListCallback;

import k.b_2;
import k.d_2;
import k.l;

import java.util.ArrayList;

/**
 * Loads a page of stories and reports them to the StoryListCallback. The instance is its own
 * listener for the request it starts.
 */
public class StoriesCallback implements d_2<ServerResponse<ArrayList<Story>>> {

    private Context context;
    private BaseDialogActivity activity;
    private StoryListCallback view;

    public StoriesCallback(Context context, BaseDialogActivity activity, StoryListCallback view) {
        this.context = context;
        this.activity = activity;
        this.view = view;
    }

    /**
     * Without a network it shows the no-internet dialog and returns before any request is built,
     * so the view gets no callback on that path.
     */
    public void loadStories(boolean isForUser, String userId, int page, int articleType) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please wait...", 5);



        RestApiService service = PincodeClient.getService();
        b_2<ServerResponse<ArrayList<Story>>> articles = service.getArticles(page, articleType);

        // For user requests the general request built above is replaced, and only the request
        // assigned last is handed this listener.
        if(isForUser)
            articles = service.getArticlesForUser(userId, page, articleType);

        articles.a(this);
    }

    @Override
    public void onFailure(b_2<ServerResponse<ArrayList<Story>>> call, Throwable t) {
        AlertDialogHelper.showErrorDialog(activity);
        view.onStoryList(false, null);

    }

    @Override
    public void onResponse(b_2<ServerResponse<ArrayList<Story>>> call, l<ServerResponse<ArrayList<Story>>> r) {
        // The processing alert is dismissed before any check, so both branches start with it gone.
        AlertDialogHelper.dismissDialog();
        // Any of these counts as failure: r.e() false, a null body, isSuccess false, or a null
        // object. The view then gets (false, null).
        if(!r.e() || r.a() == null || !r.a().isSuccess()
                || r.a().getObject() == null) {
            view.onStoryList(false, null);
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            view.onStoryList(true, r.a().getObject());
        }
    }
}
