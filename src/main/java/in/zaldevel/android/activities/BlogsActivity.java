/*
 * Shows a list of blogs in a RecyclerView under a gradient action bar. Lists delivered through
 * onStoriesLoaded are sorted by StorySorter and passed to the adapter; a failure shows a Snackbar.
 * Tapping a blog sets the activity result to 200 with story_type 203 for the caller.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.StoriesLoadCallback;
import app.callback.listener.StoryClickListener;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.stories.BlogsAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.StorySorter;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class BlogsActivity extends MapperActivity implements StoriesLoadCallback, StoryClickListener
{

  CoordinatorLayout rootView;
  RecyclerView mBlogsRv;
  private BlogsAdapter blogsAdapter;

  private Context context;
  private boolean loggedIn;

  private void initAll()
  {
    // readLoginState assigns context, which setupRecycler needs for the adapter and layout
    // manager, so it must run before it.
    setupToolbar();
    readLoginState();
    setupRecycler();
  }

  private void readLoginState()
  {
    context = this;
    loggedIn = AppPreferences.getAppStates()
        .isLoginDisplayed();
    if (loggedIn)
    {
      String token = AppPreferences.getLoginData()
          .getToken();
    }
  }

  private void setupToolbar()
  {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setBackgroundDrawable(getResources()
        .getDrawable(R.drawable.app_color_gradient));
    WindowStyler.style(getWindow());
  }

  private void setupRecycler()
  {
    // The activity is passed twice, once for each of the two callback interfaces it implements.
    blogsAdapter = new BlogsAdapter(context, this, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    mBlogsRv.setLayoutManager(linearLayoutManager);
    mBlogsRv.setItemAnimator(new DefaultItemAnimator());
    mBlogsRv.setAdapter(blogsAdapter);
  }

  @Override
  public void onStoriesLoaded(boolean success, ArrayList<Story> blogs)
  {
    if (success)
    {
      // Sorts the list in place before setBlogs hands it to the adapter.
      StorySorter.sortStories(blogs);
      blogsAdapter.setBlogs(blogs);
    }
    else
    {
      String msg = "Unable to fetch Blogs!";
      // The Snackbar is attached to the bound root CoordinatorLayout.
      Snackbar.make(this.rootView, msg, Snackbar.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_blogs);
    ButterKnife.bind(this);
    initAll();
  }

  @Override
  public void onStoryClick(int position)
  {
    // The caller gets result code 200 with story_type 203 once this activity finishes; the
    // position is not included.
    Intent intent = new Intent();
    intent.putExtra("story_type", 203);
    setResult(200, intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int id = item.getItemId();

    // Up navigation closes the screen and consumes the event.
    if (id == android.R.id.home)
    {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

}
