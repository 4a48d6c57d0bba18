/*
 * Shows a list of articles in a RecyclerView under a gradient action bar. Story lists delivered
 * through onStoryList are sorted by StorySorter and handed to the adapter; a failure shows a
 * Snackbar instead. Tapping a story sets the activity result to 200 with story_type 201 for the
 * caller.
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

import app.callback.listener.StoryClickListener;
import app.callback.response.StoryListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.stories.ArticlesAdapter;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.StorySorter;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;

public class ArticlesActivity extends MapperActivity implements StoryListCallback, StoryClickListener
{

  CoordinatorLayout rootView;
  RecyclerView mArticleRv;
  private ArticlesAdapter articlesAdapter;

  private Context context;
  private boolean loggedIn;

  private void initAll()
  {
    // readLoginState assigns context, and setupRecycler uses it for the adapter and layout
    // manager, so this order must hold.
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
    articlesAdapter = new ArticlesAdapter(context, this, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    mArticleRv.setLayoutManager(linearLayoutManager);
    mArticleRv.setItemAnimator(new DefaultItemAnimator());
    mArticleRv.setAdapter(articlesAdapter);
  }

  @Override
  public void onStoryList(boolean success, ArrayList<Story> stories)
  {
    if (success)
    {
      // The list is sorted in place before the adapter receives it.
      StorySorter.sortStories(stories);
      articlesAdapter.setStories(stories);
    }
    else
    {
      String msg = "Unable to fetch Articles!";
      // rootView is the bound CoordinatorLayout, so the Snackbar is attached to the screen's root.
      Snackbar.make(this.rootView, msg, Snackbar.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_articles);
    ButterKnife.bind(this);
    initAll();
  }

  @Override
  public void onStoryClick(int position)
  {
    // The caller receives result code 200 with story_type 201 when this activity finishes; the
    // clicked position is not included.
    Intent intent = new Intent();
    intent.putExtra("story_type", 201);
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
