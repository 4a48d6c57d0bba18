/*
 * Shows article stories with image, title, description, rating and view count, and lets the user
 * rate a story or open it. setStories replaces the adapter-owned list and redraws it.
 * onBindViewHolder fills a row from the story at that position. The holder's click methods, called
 * by the generated binding, look up the story by adapter position. They then either open the
 * rating dialog, or record a view and open the story's link in a web view.
 */
package in.zaldevel.android.adapters.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.WebViewHelper;
import app.callback.listener.RatingCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.dialogs.RateStoryDialog;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.services.api.ViewsCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ArticlesHolder> {

    private Context context;
    private MapperActivity activity;
    private ArrayList<Story> stories;
    private RatingCallback ratingCallback;
    /**
     * Read once in the constructor. A later change to the stored app state is not seen until a new
     * adapter is built.
     */
    private boolean loginDisplayed;

    public ArticlesAdapter(Context context, MapperActivity activity, RatingCallback ratingCallback) {
        this.context = context;
        this.activity = activity;
        this.ratingCallback = ratingCallback;
        this.stories = new ArrayList<>();
        loginDisplayed = AppPreferences.getAppStates().isLoginDisplayed();
    }

    @Override
    public ArticlesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_article_item, parent, false);
        return new ArticlesHolder(v);
    }

    @Override
    public void onBindViewHolder(ArticlesHolder holder, int position) {
        Story story = stories.get(position);
        ImageLoader.loadImage(story.getImage_id(), holder.articleIv, context);
        // Prefixing an empty string turns each value into text; a null value becomes the text
        // null.
        holder.headingTv.setText("" + story.getTitle());
        holder.subheadingTv.setText("" + story.getDescription());
        holder.ratingTv.setText("" + story.getRating());
        holder.viewsTv.setText("" + story.getViews());
        // Hidden first on every bind because a recycled holder may still show the icon from an
        // earlier row.
        holder.rateIv.setVisibility(View.GONE);

        if (loginDisplayed) {
            holder.rateIv.setVisibility(View.VISIBLE);
            // The unfilled icon is the default and is replaced when the story already carries the
            // user's rating.
            holder.rateIv.setImageResource(R.drawable.rate_iv_unfilled);
            if (story.getRating_given() != null)
                holder.rateIv.setImageResource(R.drawable.rate_us);
        }
    }

    public void setStories(ArrayList<Story> stories) {
        this.stories.clear();
        // Copies the caller's list into the adapter's own list, so later edits to it are not shown
        // until setStories runs again. A null argument throws.
        this.stories.addAll(stories);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public class ArticlesHolder extends RecyclerView.ViewHolder {

        ImageView articleIv;
        TextView headingTv;
        TextView subheadingTv;
        TextView ratingTv;
        TextView viewsTv;
        ImageView rateIv;

        public ArticlesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickedStoryItem() {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or awaits
            // layout, and the tap is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            // The holder is an inner class, so it reads the adapter's current list directly by
            // position.
            Story story = stories.get(position);
            // The view-count request is started before the web view opens the story's link.
            openStory(story.getId());
            WebViewHelper.openWebView(context, story.getTitle(), story.getLink());
        }

        public void onClickedRateIv() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            Story story = stories.get(position);
            // The dialog opens only for a logged-in user on an unrated story. Every other case
            // shows the Already rated toast.
            if (loginDisplayed && story.getRating_given() == null)
                new RateStoryDialog(context, activity, ratingCallback, story.getId(), 201).show();
            else
                Toast.makeText(context, "Already rated", Toast.LENGTH_SHORT).show();
        }

        private void openStory(String storyId) {
            new ViewsCallback(context, activity).increaseViews(storyId);
        }

    }

}
