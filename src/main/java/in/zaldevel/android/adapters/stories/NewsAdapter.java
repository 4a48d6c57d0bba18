/*
 * Shows news items with image, title, description, rating and view count, and lets the user rate
 * an item or open it. setNewsItems replaces the adapter-owned list and redraws it.
 * onBindViewHolder fills a row from the item at that position. The holder's click methods, called
 * by the generated binding, find the item by adapter position. They then either open the rating
 * dialog, or record a news view and open the item's link in a web view.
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
import in.zaldevel.android.services.api.NewsViewCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    private Context context;
    private MapperActivity activity;
    private ArrayList<Story> newsItems;
    private RatingCallback ratingCallback;
    /**
     * Read once in the constructor. A later change to the stored app state is only seen by a newly
     * built adapter.
     */
    private boolean loginDisplayed;

    public NewsAdapter(Context context, MapperActivity activity, RatingCallback ratingCallback) {
        this.context = context;
        this.activity = activity;
        this.ratingCallback = ratingCallback;
        this.newsItems = new ArrayList<>();
        loginDisplayed = AppPreferences.getAppStates().isLoginDisplayed();
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_home_news_item, parent, false);
        return new NewsHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        Story news = newsItems.get(position);
        ImageLoader.loadImage(news.getImage_id(), holder.newsIv, context);
        // Prefixing an empty string turns each value into text; a null value becomes the text
        // null.
        holder.headingTv.setText("" + news.getTitle());
        holder.subheadingTv.setText("" + news.getDescription());
        holder.ratingTv.setText("" + news.getRating());
        holder.viewsTv.setText("" + news.getViews());
        // Reset to hidden on every bind because a recycled holder may still show the icon from an
        // earlier item.
        holder.rateIv.setVisibility(View.GONE);

        if (loginDisplayed) {
            holder.rateIv.setVisibility(View.VISIBLE);
            // Unfilled by default, then swapped when the item already carries the user's rating.
            holder.rateIv.setImageResource(R.drawable.rate_iv_unfilled);
            if (news.getRating_given() != null)
                holder.rateIv.setImageResource(R.drawable.rate_us);
        }
    }

    public void setNewsItems(ArrayList<Story> newsItems) {
        this.newsItems.clear();
        // Copies the caller's list into the adapter's own list, so later edits to it are not shown
        // until setNewsItems runs again. A null argument throws.
        this.newsItems.addAll(newsItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsItems.size();
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        ImageView newsIv;
        TextView headingTv;
        TextView subheadingTv;
        TextView ratingTv;
        TextView viewsTv;
        ImageView rateIv;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickedRateIv() {
            // getAdapterPosition returns NO_POSITION (-1) while the row is removed or pending
            // layout, and the tap is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            // The holder is an inner class, so it reads the adapter's current list directly by
            // position.
            Story story = newsItems.get(position);
            // The dialog opens only for a logged-in user on an unrated item. Every other case
            // shows the Already rated toast.
            if (loginDisplayed && story.getRating_given() == null)
                new RateStoryDialog(context, activity, ratingCallback, story.getId(), 202).show();
            else
                Toast.makeText(context, "Already rated", Toast.LENGTH_SHORT).show();
        }

        public void onClickedStoryItem() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            Story story = newsItems.get(position);
            // The news-view request is started before the web view opens the item's link.
            openNews(story.getId());
            WebViewHelper.openWebView(context, story.getTitle(), story.getLink());
        }

        private void openNews(String newsId) {
            new NewsViewCallback(context, activity).increaseNewsViews(newsId);
        }

    }

}
