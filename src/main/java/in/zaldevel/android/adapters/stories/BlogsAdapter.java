/*
 * Shows blog posts with image, title, description, rating and view count, and lets the user rate a
 * post or open it. setBlogs replaces the adapter-owned list and redraws it. onBindViewHolder fills
 * a row from the post at that position. The holder's click methods, called by the generated
 * binding, find the post by adapter position. They then either open the rating dialog, or record a
 * blog view and open the post's link in a web view.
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
import in.zaldevel.android.services.api.BlogViewCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.BlogsHolder> {

    private Context context;
    private ArrayList<Story> blogs;
    private MapperActivity activity;
    private RatingCallback ratingCallback;
    /**
     * Read once in the constructor. A later change to the stored app state is only seen by a newly
     * built adapter.
     */
    private boolean loginDisplayed;

    public BlogsAdapter(Context context, MapperActivity activity, RatingCallback ratingCallback) {
        this.context = context;
        this.activity = activity;
        this.ratingCallback = ratingCallback;
        this.blogs = new ArrayList<>();
        loginDisplayed = AppPreferences.getAppStates().isLoginDisplayed();
    }

    @Override
    public BlogsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_home_blog_item, parent, false);
        return new BlogsHolder(v);
    }

    @Override
    public void onBindViewHolder(BlogsHolder holder, int position) {
        Story story = blogs.get(position);
        ImageLoader.loadImage(story.getImage_id(), holder.blogIv, context);
        // Prefixing an empty string turns each value into text; a null value becomes the text
        // null.
        holder.headingTv.setText("" + story.getTitle());
        holder.subHeadingTv.setText("" + story.getDescription());
        holder.ratingTv.setText("" + story.getRating());
        holder.viewsTv.setText("" + story.getViews());
        // Reset to hidden on every bind because a recycled holder may still show the icon from an
        // earlier post.
        holder.rateIv.setVisibility(View.GONE);

        if (loginDisplayed) {
            holder.rateIv.setVisibility(View.VISIBLE);
            // Unfilled by default, then swapped when the post already carries the user's rating.
            holder.rateIv.setImageResource(R.drawable.rate_iv_unfilled);
            if (story.getRating_given() != null)
                holder.rateIv.setImageResource(R.drawable.rate_us);
        }
    }

    public void setBlogs(ArrayList<Story> blogs) {
        this.blogs.clear();
        // Copies the caller's list into the adapter's own list, so later edits to it are not shown
        // until setBlogs runs again. A null argument throws.
        this.blogs.addAll(blogs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    public class BlogsHolder extends RecyclerView.ViewHolder {

        ImageView blogIv;
        TextView headingTv;
        TextView subHeadingTv;
        TextView ratingTv;
        TextView viewsTv;
        ImageView rateIv;

        public BlogsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickedRateIv() {
            // getAdapterPosition returns NO_POSITION (-1) during removal or before layout, and the
            // tap is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            // The holder is an inner class, so it reads the adapter's current list directly by
            // position.
            Story story = blogs.get(position);
            // The dialog opens only for a logged-in user on an unrated post. Every other case
            // shows the Already rated toast.
            if (loginDisplayed && story.getRating_given() == null)
                new RateStoryDialog(context, activity, ratingCallback, story.getId(), 203).show();
            else
                Toast.makeText(context, "Already rated", Toast.LENGTH_SHORT).show();
        }

        public void onClickedStoryItem() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            Story story = blogs.get(position);
            // The blog-view request is started before the web view opens the post's link.
            openBlog(story.getId());
            WebViewHelper.openWebView(context, story.getTitle(), story.getLink());
        }

        private void openBlog(String blogId) {
            new BlogViewCallback(context, activity).increaseBlogViews(blogId);
        }

    }

}
